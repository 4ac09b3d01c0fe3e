/*
 * Runs the logo editor screen: a StickerView canvas of logo and text stickers drawn over
 * background image views, with a bottom bar of five tabs (logos, logo settings, text, backgrounds,
 * save). Each tab tap recolours the bar, shows one managing layout and builds a fresh helper
 * (LogosHandling, LogoSettings, TextEditing or BackgroundHandling) over the buttons, grids and
 * seek bars found in onCreate. Many views and flags are public static, so code outside the
 * activity can reach them; addingNewText, editedText and lastNewText carry the text to
 * TextInputDialog. A separate dialog pages through logos from a server ten at a time through one
 * Volley queue. Gallery picks come back through onActivityResult as stickers, and saving hands
 * mSaveLay to the JPG or PNG task.
 */
package com.evnemex.logomaker.canvas;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.evnemex.logomaker.Ad_class;
import com.evnemex.logomaker.CompleteDataClass;
import com.evnemex.logomaker.LogoOnline;
import com.evnemex.logomaker.LogoOnlineAdapter;
import com.evnemex.logomaker.R;
import com.evnemex.logomaker.TextInputDialog;
import com.evnemex.logomaker.TextSticker;
import com.evnemex.logomaker.backgradientsettings.BackGradientColor1Holder;
import com.evnemex.logomaker.buttons_handling.BackgroundHandling;
import com.evnemex.logomaker.buttons_handling.LogoSettings;
import com.evnemex.logomaker.buttons_handling.LogosHandling;
import com.evnemex.logomaker.buttons_handling.TextEditing;
import com.evnemex.logomaker.fontadapter.FontAdapter;
import com.evnemex.logomaker.fontadapter.Items;
import com.evnemex.logomaker.logo_colors_adapter.ItemColor;
import com.evnemex.logomaker.logo_colors_adapter.LogoColorAdapter;
import com.evnemex.logomaker.new_logos_work.Logos_Items;
import com.evnemex.logomaker.new_logos_work.NewLogosAdapter;
import com.evnemex.logomaker.saveJPg;
import com.evnemex.logomaker.savePNg;
import com.evnemex.logomaker.utils.GetDisplayMatrix;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The static view fields belong to the class, not to one instance, so every onCreate overwrites
 * them with the views of the newest screen.
 */
public class DrawingActivity extends AppCompatActivity {
    /**
     * The canvas holding every logo and text sticker; the gallery result and the double-tap
     * handler both work on it.
     */
    public static StickerView stickerView;
    public static ImageView mainImageView, effectsImageView;
    /**
     * Chooses in onActivityResult whether a picked image replaces the canvas background or is
     * added as a sticker; it starts false and is cleared after each background pick.
     */
    boolean pickAsBackground;
    /**
     * Set as a pair so that one is true and the other false; onCreate starts them at linear, and
     * the two gradient buttons swap them. Being boxed Booleans, they are null until onCreate runs.
     */
    public static Boolean linearBool, radialBool;
    /**
     * The layout given to the save tasks; its touch listener only redraws the stickers.
     */
    public static RelativeLayout mSaveLay;
    public static LinearLayout addLogosMainLay, logosHandlerLay, logoSettingsMainLay, logoSettingsLay, addTextMainLay, addTextLay,
            backgroundsMainLay, backGroundsLay, saveMainLay;
    public static TextSticker textSticker;
    ImageView addLogos, addSettings, addText, addBackgrounds, addSave;
    /**
     * Text that prefills the dialog whenever a new text is added from the text tab; it starts
     * empty.
     */
    public static String lastNewText = "";
    /**
     * Holds the text of the sticker being edited, copied from it on double tap.
     */
    public static String editedText = "";
    TextView logosText, settingsText, textText, backgroundsText, saveText;
    // true while a new text is added, false while an existing text is edited
    public static Boolean addingNewText = false;
    Bitmap stickerBitmap, imageLogo;
    /**
     * Request code shared by addStickerFromGallery and onActivityResult; a result is handled only
     * when its code equals this value.
     */
    private static int requestPickImage = 1;

    Button btnThreed, btnGaming, btnArt, btntechnology, btnPhotogra,
            btnBeauty, btnCoffe, btnEntertainment, btnFood, btnHealth,
            btnAgri, btnAnimals, btnCars, btnShapes,
            btnLogocolor, btnLogoopacity;
    RecyclerView rvThreed, rvLogoscolor;

    Button btnFonts, btnFontcolor, btnFountbackgrounds, btnFontshadow, btnLetterspacing, btnFontopacity, btnGradient;
    RecyclerView rvFontitemholder, rvShadowcolor, rvStrokecolor, rvGradientcolor1, rvGradientcolor2;
    DiscreteSeekBar sbFontshaodowradius, sbFontshadowxy, sbFontopacity, sbStrokeradius, sbLetterspacing;
    Button btnBacktemps, btnBackcolors, btnBackeffects, btnBackgradient, btnBorder, btnRound, btnBackopacity, btnBackblank;
    RecyclerView rvBacktemplatessettings, rvBackeffectssettings, rvBackgradientcolor1, rvBackgradientcolor2, rvBackbordercolorrv;
    LinearLayout backGradientSettings, backBorderSettings, backEffectsSettings, fontshadowoptions, fontstrokeoptions, fontgradientoptions;
    DiscreteSeekBar sbLogoopacit, sbBorderradius, sbBackround, sbGradientradius, sbBackeffectsopacity, sbBackopacity;
    Button linearGradient, radialGradient;

    /**
     * Receives the resource id of every colour read by getColorsFromResources, one entry per
     * colour on each call.
     */
    ArrayList<Integer> list = new ArrayList<>();
    LogosHandling logosHandling;
    public static AlertDialog logoOnlineDialog;
    TextView count;
    ProgressBar progressBar;
    ListView listView;
    /**
     * Logos of the page being loaded; loadLogo replaces it before each request, so parsed items
     * always go into a list for that page alone.
     */
    List<LogoOnline> logoOnlineList;
    /**
     * number is the offset of the first logo on the shown page and moves in steps of 10; maxNumber
     * is the total the server reported for the current category or search, and it bounds the Next
     * button.
     */
    int number = 0, maxNumber = 0;
    /**
     * Spinner position of the chosen category, used as the index into the category names when a
     * page request is built.
     */
    int cate;
    // One queue, made at the dialog's first opening, serves all its requests; it is stopped at
    // destroy.
    RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById below, or every lookup returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawing_activity);


        // The completion callback is empty, so the banner request below goes out without waiting
        // for the ads SDK to finish initialising.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        AdView adView = findViewById(R.id.adView);
        Ad_class.Show_banner(adView);

        stickerView = findViewById(R.id.sticker_view);
        // Most callbacks only redraw or log; a double tap opens the editor that matches the tapped
        // sticker's type.
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(Sticker sticker) {
                stickerView.invalidate();
            }

            @Override
            public void onStickerClicked(Sticker sticker) {

                stickerView.invalidate();
            }

            @Override
            public void onStickerDeleted(Sticker sticker) {
                Log.d("sfdfd", "");
            }

            @Override
            public void onStickerDragFinished(Sticker sticker) {
                Log.d("sfdfd", "");
            }

            public void onStickerTouchedDown(Sticker sticker) {
                Log.d("sfdfd", "");
            }

            @Override
            public void onStickerZoomFinished(Sticker sticker) {
                Log.d("sfdfd", "");
            }

            @Override
            public void onStickerFlipped(Sticker sticker) {
                Log.d("sfdfd", "");
            }

            @Override
            public void onStickerDoubleTapped(Sticker sticker) {

                // A text sticker opens the text panel with only the font grid shown, five columns
                // wide here against four when the text tab is tapped.
                if (stickerView.getCurrentSticker() instanceof TextSticker) {
                    logosHandlerLay.setVisibility(View.GONE);
                    logoSettingsLay.setVisibility(View.GONE);
                    backGroundsLay.setVisibility(View.GONE);
                    addTextLay.setVisibility(View.VISIBLE);
                    rvFontitemholder.setVisibility(View.VISIBLE);
                    fontshadowoptions.setVisibility(View.GONE);
                    fontstrokeoptions.setVisibility(View.GONE);
                    sbFontopacity.setVisibility(View.GONE);
                    sbLetterspacing.setVisibility(View.GONE);
                    fontgradientoptions.setVisibility(View.GONE);


                    final ArrayList<Items> itemds = TextEditing.getFontsFromAssets();
                    FontAdapter fontAdapter = new FontAdapter(DrawingActivity.this, itemds);
                    rvFontitemholder.setLayoutManager(new GridLayoutManager(DrawingActivity.this, 5));
                    rvFontitemholder.setAdapter(fontAdapter);
                    // addingNewText false tells the text dialog to change the sticker that was tapped
                    // instead of adding a new one.
                    addingNewText = false;
                    // The current text is copied into editedText so that the dialog opens
                    // prefilled with it.
                    DrawingActivity.editedText = ((TextSticker) stickerView.getCurrentSticker()).getText();

                    TextInputDialog textInputDialog = new TextInputDialog(DrawingActivity.this);
                    // The dialog receives the sticker's own typeface and colour from its paint, so
                    // it opens looking like the text being changed.
                    textInputDialog.addText(DrawingActivity.editedText, ((TextSticker) stickerView.getCurrentSticker()).textPaint.getTypeface(), ((TextSticker) stickerView.getCurrentSticker()).textPaint.getColor());

                } else if (stickerView.getCurrentSticker() instanceof DrawableSticker) {

                    logosHandlerLay.setVisibility(View.GONE);
                    logoSettingsLay.setVisibility(View.VISIBLE);
                    addTextLay.setVisibility(View.GONE);
                    backGroundsLay.setVisibility(View.GONE);

                    rvLogoscolor.setVisibility(View.VISIBLE);
                    sbLogoopacit.setVisibility(View.GONE);
                    ArrayList<ItemColor> colorsList = getColorsFromResources();
                    LogoColorAdapter logoColorAdapter = new LogoColorAdapter(DrawingActivity.this, colorsList);
                    rvLogoscolor.setLayoutManager(new GridLayoutManager(DrawingActivity.this, 4));
                    rvLogoscolor.setAdapter(logoColorAdapter);
                    // The new LogoSettings object is not stored; it receives the colour and
                    // opacity controls of the logo panel.
                    new LogoSettings(DrawingActivity.this,
                            btnLogocolor, btnLogoopacity, rvLogoscolor, sbLogoopacit);

                }

            }
        });

        // mainImageView carries the background colour, gradient or picked image; effectsImageView
        // is a second image layer looked up from the same layout.
        mainImageView = findViewById(R.id.iv_main_Back);
        effectsImageView = findViewById(R.id.gradientImage);

        GetDisplayMatrix getDisplayMatrix = new GetDisplayMatrix(this);
        // The whole drawing layout and this activity are passed to GetDisplayMatrix before any tab
        // content is built.
        getDisplayMatrix.setDisplayMatrix(findViewById(R.id.mainDrawingLayout));


        // These lookups must come before addLogosMainLayWorkings and before any listener runs,
        // since all of them read the fields filled here; findLinearLayouts also attaches the tab
        // listeners.
        findLinearLayouts();
        findingRecyclerViews();
        findingButtons();
        findingSeekBars();
        findingMainButtonsImageViewsAndTextView();

        // Gradient mode starts at linear, matching what the linear button sets.
        linearBool = true;
        radialBool = false;
        // The screen opens on the logos tab, in line with the highlight
        // findingMainButtonsImageViewsAndTextView has already drawn.
        addLogosMainLayWorkings();


    }

    /**
     * Finds the five tab icons and labels and draws the starting highlight, with the logos tab in
     * the primary colour and a blue icon and the rest black; each tab listener repeats this
     * pattern for its own tab.
     */
    private void findingMainButtonsImageViewsAndTextView() {
        addLogos = findViewById(R.id.logosImageView);
        addSettings = findViewById(R.id.settingsImageView);
        addText = findViewById(R.id.textImageView);
        addBackgrounds = findViewById(R.id.backgroundImageView);
        addSave = findViewById(R.id.saveImageView);

        logosText = findViewById(R.id.logosText);
        settingsText = findViewById(R.id.settingsText);
        textText = findViewById(R.id.textText);
        backgroundsText = findViewById(R.id.backgroundText);
        saveText = findViewById(R.id.saveText);

        logosText.setTextColor(getResources().getColor(R.color.colorPrimary));
        settingsText.setTextColor(getResources().getColor(R.color.black));
        textText.setTextColor(getResources().getColor(R.color.black));
        backgroundsText.setTextColor(getResources().getColor(R.color.black));
        saveText.setTextColor(getResources().getColor(R.color.black));

        addLogos.setBackgroundResource(R.drawable.logos_blue);
        addSettings.setBackgroundResource(R.drawable.settings_black);
        addText.setBackgroundResource(R.drawable.text_black);
        addBackgrounds.setBackgroundResource(R.drawable.background_black);
        addSave.setBackgroundResource(R.drawable.save_black);
    }

    /**
     * Finds the seek bars for logo opacity, text shadow, opacity, stroke and spacing, and for
     * background rounding, opacity, border, gradient and effects.
     */
    private void findingSeekBars() {

        sbLogoopacit = findViewById(R.id.sb_logoOpacity);
        sbFontshaodowradius = findViewById(R.id.shadowRadiusSb);
        sbFontshadowxy = findViewById(R.id.shadowXYSb);
        sbFontopacity = findViewById(R.id.textOpacitySb);
        sbStrokeradius = findViewById(R.id.strokeRadiusSb);
        sbLetterspacing = findViewById(R.id.letterSpacingSB);

        sbBackround = findViewById(R.id.back_Round_SB);
        sbBackopacity = findViewById(R.id.back_Opacity_SB);
        sbBorderradius = findViewById(R.id.backBorderRadiusSb);
        sbGradientradius = findViewById(R.id.backGradientRadiusSb);
        sbBackeffectsopacity = findViewById(R.id.backEffectsOpacitySb);

    }

    /**
     * Wraps each drawable id in a Logos_Items, keeping the array order; an empty array gives an
     * empty list.
     */
    public ArrayList<Logos_Items> toLogoItems(int[] list) {
        ArrayList<Logos_Items> listLogos = new ArrayList<>();
        for (int num : list) {
            listLogos.add(new Logos_Items(num));
        }

        return listLogos;
    }

    /**
     * Finds every tool button and gives it its black icon; the tab handlers later turn the active
     * tool blue. It also wires the gallery, online-logo and gradient-type buttons.
     */
    private void findingButtons() {

        btnThreed = findViewById(R.id.btnThreeDLogos);
        btnGaming = findViewById(R.id.btnGaming);
        btnArt = findViewById(R.id.btnArt);
        btntechnology = findViewById(R.id.btnTech);
        btnPhotogra = findViewById(R.id.btnPhotoGraphy);
        btnBeauty = findViewById(R.id.btnBeauty);
        btnCoffe = findViewById(R.id.btnCoffe);
        btnEntertainment = findViewById(R.id.btnentrtnmnt);
        btnFood = findViewById(R.id.btnFood);
        btnHealth = findViewById(R.id.btnHealth);
        btnAgri = findViewById(R.id.btnAgri);
        btnAnimals = findViewById(R.id.btnAnimal);
        btnCars = findViewById(R.id.btnCars);
        btnShapes = findViewById(R.id.btnShapes);

        btnThreed.setBackgroundResource(R.drawable.threed_lg_black);
        btnGaming.setBackgroundResource(R.drawable.gaming_black);
        btnArt.setBackgroundResource(R.drawable.artdesign_black);
        btntechnology.setBackgroundResource(R.drawable.technology_black);
        btnPhotogra.setBackgroundResource(R.drawable.photography_black);
        btnBeauty.setBackgroundResource(R.drawable.beauty_black);
        btnCoffe.setBackgroundResource(R.drawable.resturant_black);
        btnEntertainment.setBackgroundResource(R.drawable.entertainment_black);
        btnFood.setBackgroundResource(R.drawable.food_black);
        btnHealth.setBackgroundResource(R.drawable.health_black);
        btnAgri.setBackgroundResource(R.drawable.agriculture_black);
        btnAnimals.setBackgroundResource(R.drawable.animals_black);
        btnCars.setBackgroundResource(R.drawable.cars_black);
        btnShapes.setBackgroundResource(R.drawable.shapes_black);

        btnLogocolor = findViewById(R.id.logoColors);
        btnLogoopacity = findViewById(R.id.logoOpacity);

        Button gallery = findViewById(R.id.galleryButton);
        // Opens the system picker; the picked image is added as a sticker in onActivityResult
        // unless pickAsBackground is set.
        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addStickerFromGallery();
            }
        });
        //Add logo Online
        Button btnLogoOnline = findViewById(R.id.btnLogoOnline);
        btnLogoOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast shows before the dialog is built, because the category list only fills
                // in once the server answers.
                Toast.makeText(DrawingActivity.this, "Loading...", Toast.LENGTH_SHORT).show();
                showDialog();
            }
        });

        btnLogocolor.setBackgroundResource(R.drawable.lg_color_black);
        btnLogoopacity.setBackgroundResource(R.drawable.lg_opacity_black);


        btnFonts = findViewById(R.id.fontsBtn);
        btnFontcolor = findViewById(R.id.fontColorBtn);
        btnFountbackgrounds = findViewById(R.id.fontBackgroundsBtn);
        btnFontshadow = findViewById(R.id.fontsShadowBtn);
        btnFontopacity = findViewById(R.id.fontsOpacityBtn);
        btnLetterspacing = findViewById(R.id.letterSpacingBtn);

        btnFonts.setBackgroundResource(R.drawable.fonts_black);
        btnFontcolor.setBackgroundResource(R.drawable.lg_color_black);
        btnFountbackgrounds.setBackgroundResource(R.drawable.stroke_black);
        btnFontshadow.setBackgroundResource(R.drawable.shadow_black);
        btnFontopacity.setBackgroundResource(R.drawable.lg_opacity_black);
        btnLetterspacing.setBackgroundResource(R.drawable.letterspace_black);
        btnGradient = findViewById(R.id.fontGradient);
        btnGradient.setBackgroundResource(R.drawable.gradient_black);

        btnBacktemps = findViewById(R.id.templates_btn);
        btnBackcolors = findViewById(R.id.backColor_btn);
        btnBackeffects = findViewById(R.id.backEffects_btn);
        btnBackgradient = findViewById(R.id.backGradient_btn);
        btnBorder = findViewById(R.id.backBorder_btn);
        btnRound = findViewById(R.id.back_Round_btn);
        btnBackopacity = findViewById(R.id.backOpacity_btn);
        btnBackblank = findViewById(R.id.blankBack_btn);
        btnBacktemps.setBackgroundResource(R.drawable.templates_black);
        btnBackcolors.setBackgroundResource(R.drawable.color_black);
        btnBackeffects.setBackgroundResource(R.drawable.effects_black);
        btnBackgradient.setBackgroundResource(R.drawable.bg_gradient_black);
        btnBorder.setBackgroundResource(R.drawable.border_black);
        btnRound.setBackgroundResource(R.drawable.round_black);
        btnBackopacity.setBackgroundResource(R.drawable.opacity_black);
        btnBackblank.setBackgroundResource(R.drawable.blank_black);

        linearGradient = findViewById(R.id.linear);
        radialGradient = findViewById(R.id.radiul);

        // Each gradient button builds a new GradientDrawable from the two colours held in
        // BackGradientColor1Holder, so it uses whatever colours were last chosen there.
        linearGradient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearBool = true;
                radialBool = false;
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                // GradientDrawable uses the radius only for radial gradients, so 400 has no
                // visible effect on this linear one.
                gradientDrawable.setGradientRadius(400);
                gradientDrawable.setColors(new int[]{
                        BackGradientColor1Holder.c1,
                        BackGradientColor1Holder.c2});

                // The gradient becomes the background of mainImageView, behind any image drawn
                // into that view.
                mainImageView.setBackground(gradientDrawable);
                mainImageView.invalidate();


            }
        });
        radialGradient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearBool = false;
                radialBool = true;
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                // The radial gradient spreads 650 pixels out from the centre, going from c1 in the
                // middle to c2 at the rim.
                gradientDrawable.setGradientRadius(650);
                gradientDrawable.setColors(new int[]{
                        BackGradientColor1Holder.c1,
                        BackGradientColor1Holder.c2});

                mainImageView.setBackground(gradientDrawable);
                mainImageView.invalidate();


            }
        });


    }

    /**
     * Finds the grids for logo categories, logo colours, fonts and text colours, and for
     * background templates, effects, gradient colours and border colours.
     */
    private void findingRecyclerViews() {

        rvThreed = findViewById(R.id.rvThreeD);
        rvLogoscolor = findViewById(R.id.rv_logoColors);
        rvFontitemholder = findViewById(R.id.textItemsHolderRv);
        rvShadowcolor = findViewById(R.id.shadowColorsSb);
        rvStrokecolor = findViewById(R.id.strokeColorRv);
        rvGradientcolor1 = findViewById(R.id.rvColor1);
        rvGradientcolor2 = findViewById(R.id.rvColor2);

        rvBacktemplatessettings = findViewById(R.id.backTempsOrColorRv);
        rvBackeffectssettings = findViewById(R.id.backEffectsRV);
        rvBackgradientcolor1 = findViewById(R.id.backGradientColor1);
        rvBackgradientcolor2 = findViewById(R.id.backGradientColor2);
        rvBackbordercolorrv = findViewById(R.id.backBorderColorRv);


    }

    /**
     * Finds the layouts of each tab and of the text and background sub-panels, then attaches the
     * five tab listeners, each of which decides which managing layout is visible.
     */
    private void findLinearLayouts() {
        addLogosMainLay = findViewById(R.id.addLogos);
        logosHandlerLay = findViewById(R.id.logosHandlerLayout);
        logoSettingsMainLay = findViewById(R.id.logoSettingsMainLAy);
        logoSettingsLay = findViewById(R.id.logosSettingsLayout);
        addTextMainLay = findViewById(R.id.addText);
        addTextLay = findViewById(R.id.textManagingLayout);

        fontshadowoptions = findViewById(R.id.shadowLinLay);
        fontstrokeoptions = findViewById(R.id.strokeSettingsLinLay);
        fontgradientoptions = findViewById(R.id.textGradientLinLay);

        backgroundsMainLay = findViewById(R.id.addBackgrounds);
        backGroundsLay = findViewById(R.id.backgroundManagingLayout);

        backGradientSettings = findViewById(R.id.backgradientLinLay);
        backBorderSettings = findViewById(R.id.backBorderSettingsLinLay);
        backEffectsSettings = findViewById(R.id.backEffectsLinLay);

        mSaveLay = findViewById(R.id.saveLay);

        // Every touch that reaches this listener redraws the stickers, and returning true consumes
        // it.
        mSaveLay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                stickerView.invalidate();
                return true;
            }
        });
        saveMainLay = findViewById(R.id.saveDrawings);
        // The save tab only changes the highlight and opens the save dialog; the managing layouts
        // stay as they were.
        saveMainLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerView.invalidate();
                logosText.setTextColor(getResources().getColor(R.color.black));
                settingsText.setTextColor(getResources().getColor(R.color.black));
                textText.setTextColor(getResources().getColor(R.color.black));
                backgroundsText.setTextColor(getResources().getColor(R.color.black));
                saveText.setTextColor(getResources().getColor(R.color.colorPrimary));

                addLogos.setBackgroundResource(R.drawable.logos_black);
                addSettings.setBackgroundResource(R.drawable.settings_black);
                addText.setBackgroundResource(R.drawable.text_black);
                addBackgrounds.setBackgroundResource(R.drawable.background_black);
                addSave.setBackgroundResource(R.drawable.save_blue);
                saveDialogAndOtherWorking();


            }
        });


        // The logos tab rebuilds the category grid from the start through addLogosMainLayWorkings,
        // so the 3D category is selected again on every tap.
        addLogosMainLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logosText.setTextColor(getResources().getColor(R.color.colorPrimary));
                settingsText.setTextColor(getResources().getColor(R.color.black));
                textText.setTextColor(getResources().getColor(R.color.black));
                backgroundsText.setTextColor(getResources().getColor(R.color.black));
                saveText.setTextColor(getResources().getColor(R.color.black));

                addLogos.setBackgroundResource(R.drawable.logos_blue);
                addSettings.setBackgroundResource(R.drawable.settings_black);
                addText.setBackgroundResource(R.drawable.text_black);
                addBackgrounds.setBackgroundResource(R.drawable.background_black);
                addSave.setBackgroundResource(R.drawable.save_black);
                addLogosMainLayWorkings();

            }
        });
        // The settings tab works on whatever logo is current, with the colour grid shown, the
        // opacity bar hidden and the colour button marked blue.
        logoSettingsMainLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logosHandlerLay.setVisibility(View.GONE);
                logoSettingsLay.setVisibility(View.VISIBLE);
                addTextLay.setVisibility(View.GONE);
                backGroundsLay.setVisibility(View.GONE);

                logosText.setTextColor(getResources().getColor(R.color.black));
                settingsText.setTextColor(getResources().getColor(R.color.colorPrimary));
                textText.setTextColor(getResources().getColor(R.color.black));
                backgroundsText.setTextColor(getResources().getColor(R.color.black));
                saveText.setTextColor(getResources().getColor(R.color.black));

                addLogos.setBackgroundResource(R.drawable.logos_black);
                addSettings.setBackgroundResource(R.drawable.settings_blue);
                addText.setBackgroundResource(R.drawable.text_black);
                addBackgrounds.setBackgroundResource(R.drawable.background_black);
                addSave.setBackgroundResource(R.drawable.save_black);

                rvLogoscolor.setVisibility(View.VISIBLE);
                sbLogoopacit.setVisibility(View.GONE);
                ArrayList<ItemColor> colorsList = getColorsFromResources();
                LogoColorAdapter logoColorAdapter = new LogoColorAdapter(DrawingActivity.this, colorsList);
                rvLogoscolor.setLayoutManager(new GridLayoutManager(DrawingActivity.this, 4));
                rvLogoscolor.setAdapter(logoColorAdapter);
                new LogoSettings(DrawingActivity.this,
                        btnLogocolor, btnLogoopacity, rvLogoscolor, sbLogoopacit);

                btnLogocolor.setBackgroundResource(R.drawable.lg_color_blue);
                btnLogoopacity.setBackgroundResource(R.drawable.lg_opacity_black);


            }
        });
        // Every tap on the text tab at once opens the dialog for a new text and builds a fresh
        // TextEditing over the text controls.
        addTextMainLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logosText.setTextColor(getResources().getColor(R.color.black));
                settingsText.setTextColor(getResources().getColor(R.color.black));
                textText.setTextColor(getResources().getColor(R.color.colorPrimary));
                backgroundsText.setTextColor(getResources().getColor(R.color.black));
                saveText.setTextColor(getResources().getColor(R.color.black));

                addLogos.setBackgroundResource(R.drawable.logos_black);
                addSettings.setBackgroundResource(R.drawable.settings_black);
                addText.setBackgroundResource(R.drawable.text_blue);
                addBackgrounds.setBackgroundResource(R.drawable.background_black);
                addSave.setBackgroundResource(R.drawable.save_black);

                // The font grid is shown and all other text sub-panels hidden, so the panel always
                // opens on fonts.
                rvFontitemholder.setVisibility(View.VISIBLE);
                fontshadowoptions.setVisibility(View.GONE);
                fontstrokeoptions.setVisibility(View.GONE);
                sbFontopacity.setVisibility(View.GONE);
                sbLetterspacing.setVisibility(View.GONE);
                fontgradientoptions.setVisibility(View.GONE);

                final ArrayList<Items> itemds = TextEditing.getFontsFromAssets();
                FontAdapter fontAdapter = new FontAdapter(DrawingActivity.this, itemds);
                rvFontitemholder.setLayoutManager(new GridLayoutManager(DrawingActivity.this, 4));
                rvFontitemholder.setAdapter(fontAdapter);
                // addingNewText true makes the dialog add a new sticker rather than edit the current
                // one.
                addingNewText = true;
                TextInputDialog textInputDialog = new TextInputDialog(DrawingActivity.this);
                // A new text starts from lastNewText with the default typeface and the black colour
                // resource.
                textInputDialog.addText(DrawingActivity.lastNewText, Typeface.DEFAULT, getResources().getColor(R.color.blackColor));

                // The TextEditing object is created but not stored; it receives every text button,
                // grid, seek bar and sub-panel.
                new TextEditing(DrawingActivity.this,
                        btnFonts, btnFontcolor, btnFountbackgrounds,
                        btnFontshadow, btnLetterspacing, btnFontopacity, btnGradient,
                        rvFontitemholder, rvShadowcolor, rvStrokecolor, rvGradientcolor1, rvGradientcolor2,
                        sbFontshaodowradius, sbFontshadowxy, sbFontopacity, sbStrokeradius, sbLetterspacing,
                        fontshadowoptions, fontstrokeoptions, fontgradientoptions);


                // The fonts button turns blue to match the font grid left showing above, and the
                // other text tools go back to black.
                btnFonts.setBackgroundResource(R.drawable.fonts_blue);
                btnFontcolor.setBackgroundResource(R.drawable.lg_color_black);
                btnFountbackgrounds.setBackgroundResource(R.drawable.stroke_black);
                btnFontshadow.setBackgroundResource(R.drawable.shadow_black);
                btnLetterspacing.setBackgroundResource(R.drawable.letterspace_black);
                btnFontopacity.setBackgroundResource(R.drawable.lg_opacity_black);

                btnGradient.setBackgroundResource(R.drawable.gradient_black);
            }
        });
        // The backgrounds tab shows the background panel, resets it to templates with
        // mybackgroundSettings, then hands all background controls to a new BackgroundHandling.
        backgroundsMainLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logosText.setTextColor(getResources().getColor(R.color.black));
                settingsText.setTextColor(getResources().getColor(R.color.black));
                textText.setTextColor(getResources().getColor(R.color.black));
                backgroundsText.setTextColor(getResources().getColor(R.color.colorPrimary));
                saveText.setTextColor(getResources().getColor(R.color.black));

                addLogos.setBackgroundResource(R.drawable.logos_black);
                addSettings.setBackgroundResource(R.drawable.settings_black);
                addText.setBackgroundResource(R.drawable.text_black);
                addBackgrounds.setBackgroundResource(R.drawable.background_blue);
                addSave.setBackgroundResource(R.drawable.save_black);

                backGroundsLay.setVisibility(View.VISIBLE);
                logosHandlerLay.setVisibility(View.GONE);
                logoSettingsLay.setVisibility(View.GONE);
                addTextLay.setVisibility(View.GONE);
                mybackgroundSettings();
                new BackgroundHandling(DrawingActivity.this,
                        btnBacktemps, btnBackcolors, btnBackeffects, btnBackgradient, btnBorder,
                        btnRound, btnBackopacity, btnBackblank,
                        backGradientSettings, backBorderSettings, backEffectsSettings,
                        rvBacktemplatessettings, rvBackeffectssettings, rvBackgradientcolor1, rvBackgradientcolor2,
                        rvBackbordercolorrv, sbBackround, sbBackopacity, sbBorderradius, sbGradientradius,
                        sbBackeffectsopacity);

            }
        });


    }

    //Save dialog and other working
    public void saveDialogAndOtherWorking() {
        // Builds a new dialog with two choices on each call; each choice starts its save and then
        // closes the dialog.
        final Dialog dialog = new Dialog(DrawingActivity.this);
        dialog.setContentView(R.layout.savedialog);

        TextView saveJpg = dialog.findViewById(R.id.saveJPG);

        TextView savePng = dialog.findViewById(R.id.savePNG);

        savePng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAsPng();
                dialog.dismiss();
            }
        });

        saveJpg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAsJpg();
                dialog.dismiss();
            }
        });
        // Touches outside do not close the dialog, and the keyboard stays hidden while it is open.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The window spans the screen width, and its transparent background lets the layout's own
        // shape show at the edges.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    //Saving image as a JPG
    public void saveAsJpg() {
        // Each call builds a new saveJPg over mSaveLay and runs it with execute; savePNg below
        // works the same way.
        new saveJPg(mSaveLay, DrawingActivity.this).execute();
    }

    //Saving image as a PNG
    public void saveAsPng() {
        new savePNg(mSaveLay, DrawingActivity.this).execute();
    }

    //Colors From resources for Each logo
    public ArrayList<ItemColor> getColorsFromResources() {
        // The string array only gives the number of entries; the TypedArray then gives each
        // entry's colour resource id, or 0 if that entry is not a resource. With three entries the
        // result has three ItemColor objects in array order, and the same three ids are added to
        // list.
        ArrayList<ItemColor> colorItems = new ArrayList<>();
        String[] colors = getResources().getStringArray(R.array.androidcolors);
        for (int i = 0; i < colors.length; i++) {
            TypedArray typedColors = getResources().obtainTypedArray(R.array.androidcolors);
            int id = typedColors.getResourceId(i, 0);
            typedColors.recycle();
            list.add(id);
            ItemColor item = new ItemColor();
            item.setImage(id);
            colorItems.add(item);
        }
        return colorItems;
    }

    // Percent-encodes a value for use in a query string
    private static String encodeQuery(CharSequence value) {
        // UTF-8 is always supported, so the catch branch returns the raw text only in theory. As
        // an example, "red car" becomes "red+car" and "a&b" becomes "a%26b", so a search cannot
        // add its own query parameters.
        try {
            return URLEncoder.encode(value.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value.toString();
        }
    }

    /**
     * Builds and shows the online-logo dialog, wires its paging, category and search controls,
     * then asks for the category list. The spinner's first selection loads the first page, and
     * Next and Previous move number by ten.
     */
    private void showDialog() {
        // Each opening of the dialog starts with a fresh logo list. The offset and total kept in
        // fields from an earlier opening are reset when the first category's count arrives.
        logoOnlineList = new ArrayList<>();
        // The queue is made once and reused by every later opening of the dialog; onDestroy stops
        // it.
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(DrawingActivity.this);
        // The view is inflated with no parent, since the dialog builder attaches it.
        View view = getLayoutInflater().inflate(R.layout.dialog_logo_online, null);
        count = view.findViewById(R.id.countLogoonlin);
        listView = view.findViewById(R.id.listLogoOnline);
        Button btnSearch = view.findViewById(R.id.btnSearch);
        Button btnPre = view.findViewById(R.id.btnPrevious);
        Button btnNext = view.findViewById(R.id.btnNext);
        progressBar = view.findViewById(R.id.logoonlineprogressbar);
        // Previous starts off because the first page has nothing before it.
        btnPre.setEnabled(false);
        EditText txtSearch = view.findViewById(R.id.txtSearch);
        Spinner spinCategory = view.findViewById(R.id.spinCategory);
        // Filled by the category response; the spinner adapter and every category request read
        // names from it by position.
        ArrayList<String> listCate = new ArrayList<>();

        AlertDialog.Builder builder = new AlertDialog.Builder(DrawingActivity.this);
        builder.setView(view);
        // The built dialog is kept in a public static field, so code outside this method can reach
        // the open dialog.
        logoOnlineDialog = builder.create();
        logoOnlineDialog.show();
        logoOnlineDialog.setCanceledOnTouchOutside(true);

        btnNext.setOnClickListener(new View.OnClickListener() {
            // A non-empty search box takes precedence over the category for paging. Each step asks
            // for the page starting at number + 10 and then advances number, and Previous turns on
            // from offset 10 onwards.
            @Override
            public void onClick(View v) {
                if (btnNext.isEnabled()) {
                    if (txtSearch.getText().length() != 0) {
                        // The page is asked for with submit=next, the encoded search text and the
                        // new offset as value.
                        loadLogo("https://logo-server.example/logoonline/getlogo.php?submit=next&search=" + encodeQuery(txtSearch.getText()) + "&value=" + (number + 10));
                        number += 10;
                        if (number > 1)
                            btnPre.setEnabled(true);
                        // Next is turned off once the following page would start at or beyond the
                        // total count. With maxNumber 20 and number 10, 10 + 10 >= 20, so 10 is the
                        // last page.
                        if (number + 10 >= maxNumber)
                            btnNext.setEnabled(false);
                    } else if (!listCate.isEmpty()) {
                        // With an empty search box and a loaded category list, the same paging
                        // runs over the category at index cate.
                        loadLogo("https://logo-server.example/logoonline/getlogo.php?submit=next&category=" + encodeQuery(listCate.get(cate)) + "&value=" + (number + 10));
                        number += 10;
                        if (number > 1)
                            btnPre.setEnabled(true);
                        if (number + 10 >= maxNumber)
                            btnNext.setEnabled(false);
                    }
                }
            }
        });
        btnPre.setOnClickListener(new View.OnClickListener() {
            // Previous asks for the page at number - 10 and turns Next back on, since stepping
            // back always leaves a later page. From number 20 it asks for offset 10 and Previous
            // stays on; the step after that reaches 0 and turns Previous off.
            @Override
            public void onClick(View v) {
                if (txtSearch.getText().length() != 0) {
                    if (number > 1) {
                        btnNext.setEnabled(true);
                        loadLogo("https://logo-server.example/logoonline/getlogo.php?submit=next&search=" + encodeQuery(txtSearch.getText()) + "&value=" + (number - 10));
                        number -= 10;
                        if (number <= 1)
                            btnPre.setEnabled(false);
                    }
                } else if (!listCate.isEmpty()) {
                    if (number > 1) {
                        btnNext.setEnabled(true);
                        loadLogo("https://logo-server.example/logoonline/getlogo.php?submit=next&category=" + encodeQuery(listCate.get(cate)) + "&value=" + (number - 10));
                        number -= 10;
                        if (number <= 1)
                            btnPre.setEnabled(false);
                    }
                }
            }
        });
        // Each element's name is added in order. An element that fails to parse is logged and
        // skipped, but the adapter is still attached when the last index is reached. An empty
        // array attaches no adapter, so the spinner stays empty and no page is loaded. Failed
        // requests are ignored.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest("https://logo-server.example/logoonline/getlogo.php?submit=loadcategory",
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        for (int i = 0; i < response.length(); i++) {
                            try {
                                JSONObject jsonObject = (JSONObject) response.get(i);
                                listCate.add(jsonObject.getString("name"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (i + 1 == response.length()) {
                                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(DrawingActivity.this,
                                        android.R.layout.simple_spinner_item, listCate);
                                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                // Setting a non-empty adapter makes the spinner select its first
                                // category, which calls onItemSelected and starts the first count
                                // and page load.
                                spinCategory.setAdapter(arrayAdapter);
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        spinCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The search box is cleared so that later Next and Previous clicks page through
                // this category rather than an old search.
                cate = position;
                txtSearch.setText("");
                // The count label stays hidden until loadLogo finishes or finds there is nothing
                // to load.
                count.setVisibility(View.INVISIBLE);
                // The count request returns the number of logos in the category as a plain integer
                // body.
                StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://logo-server.example/logoonline/getlogo.php?submit=count&category=" + encodeQuery(listCate.get(position)), new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // maxNumber must be stored before loadLogo runs, because loadLogo checks
                        // it to decide whether to send a request at all.
                        maxNumber = Integer.parseInt(response);
                        count.setText("C\u00f3: " + maxNumber + " m\u1eabu");
                        loadLogo("https://logo-server.example/logoonline/getlogo.php?submit=loadlogo&category=" + encodeQuery(listCate.get(position)));
                        // A new category starts at the first page, where there is nothing before it.
                        number = 0;
                        btnPre.setEnabled(false);
                        // Next is on only when there is more than one page: a total of 10 turns it
                        // off, and a total of 11 turns it on.
                        if (maxNumber <= 10)
                            btnNext.setEnabled(false);
                        else
                            btnNext.setEnabled(true);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
                requestQueue.add(stringRequest);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        btnSearch.setOnClickListener(new View.OnClickListener() {
            // The search button asks for a count by search text, then loads its first page with
            // submit=search; the paging reset afterwards matches the category path.
            @Override
            public void onClick(View v) {
                count.setVisibility(View.INVISIBLE);
                StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://logo-server.example/logoonline/getlogo.php?submit=count&search=" + encodeQuery(txtSearch.getText()), new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        maxNumber = Integer.parseInt(response);
                        count.setText("C\u00f3: " + maxNumber + " m\u1eabu");
                        loadLogo("https://logo-server.example/logoonline/getlogo.php?submit=search&value=" + encodeQuery(txtSearch.getText()));
                        number = 0;
                        btnPre.setEnabled(false);
                        if (maxNumber <= 10)
                            btnNext.setEnabled(false);
                        else
                            btnNext.setEnabled(true);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
                requestQueue.add(stringRequest);
            }
        });
        //Load the category list
        requestQueue.add(jsonArrayRequest);
    }

    private void loadLogo(String url) {
        // The progress bar shows at once and stays until a response arrives or there is nothing to
        // load.
        progressBar.setVisibility(View.VISIBLE);
        // The new page fills a fresh list, so the shown adapter keeps the old page until then.
        logoOnlineList = new ArrayList<>();
        // A total of zero or below sends no request; the list is hidden and the count shown
        // instead.
        if (maxNumber > 0) {
            if (listView.getVisibility() == View.INVISIBLE)
                listView.setVisibility(View.VISIBLE);
            JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(url,
                    new Response.Listener<JSONArray>() {
                        @Override
                        public void onResponse(JSONArray response) {
                            for (int i = 0; i < response.length(); i++) {
                                try {
                                    // Each element must have string fields url and name; status
                                    // starts false for every logo.
                                    JSONObject jsonObject = (JSONObject) response.get(i);
                                    LogoOnline logoOnline = new LogoOnline();
                                    logoOnline.url = jsonObject.getString("url");
                                    logoOnline.status = false;
                                    logoOnline.name = jsonObject.getString("name");
                                    logoOnlineList.add(logoOnline);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // The adapter is attached after the last element has been parsed.
                                // An empty array is handled after the loop.
                                if (i + 1 == response.length()) {
                                    progressBar.setVisibility(View.GONE);
                                    listView.setAdapter(new LogoOnlineAdapter(DrawingActivity.this, logoOnlineList));
                                    count.setVisibility(View.VISIBLE);
                                }
                            }
                            // An empty page ends the wait too, with an empty list.
                            if (response.length() == 0) {
                                progressBar.setVisibility(View.GONE);
                                listView.setAdapter(new LogoOnlineAdapter(DrawingActivity.this, logoOnlineList));
                                count.setVisibility(View.VISIBLE);
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A failed page request shows the error text in a toast.
                    Toast.makeText(DrawingActivity.this, error.toString(), Toast.LENGTH_SHORT).show();
                }
            });
            requestQueue.add(jsonArrayRequest);
        } else {
            progressBar.setVisibility(View.GONE);
            count.setVisibility(View.VISIBLE);
            listView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Downloads and decodes the image at the URL given as the first argument off the main thread;
     * an IOException, or data that cannot be decoded, gives null.
     */
    private class LoadImage extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... strings) {
            Bitmap bitmap = null;
            try {
                bitmap = BitmapFactory.decodeStream(new URL(strings[0]).openStream());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the gallery request code with RESULT_OK and an Intent goes further; a cancelled
        // pick also ends in the failure toast.
        if ((requestCode == requestPickImage) && (resultCode == Activity.RESULT_OK) && (data != null)) {
            Uri uri = data.getData();
            Cursor cursor = getContentResolver()
                    .query(uri, new String[]{MediaStore.MediaColumns.DATA}, null,
                            null, null);
            cursor.moveToFirst();
            cursor.close();
            // Cleared first so that a failed decode leaves null instead of the bitmap from an
            // earlier pick.
            stickerBitmap = null;
            try {
                // Any exception while opening or decoding is logged and leaves null, which leads
                // to the failure toast in the sticker path.
                stickerBitmap = geetBitmapFromUri(uri);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // When pickAsBackground is true, the picked image becomes the canvas background. The flag is then
            // reset so the next pick adds a sticker instead. Nothing shown here sets pickAsBackground to true.
            if (pickAsBackground) {
                // The background colour is cleared to transparent before Glide draws the picked
                // bitmap into the view.
                mainImageView.setBackgroundColor(Color.TRANSPARENT);
                Glide.with(this).load(stickerBitmap).into(mainImageView);
                pickAsBackground = false;
            } else if (stickerBitmap != null) {
                // The bitmap is wrapped with the activity's resources so the drawable is sized for
                // the screen density, then added as a new sticker.
                stickerView.addSticker(new DrawableSticker(new BitmapDrawable(
                        getResources(),
                        stickerBitmap)));
                stickerView.invalidate();
            } else {
                Toast.makeText(this, "Operation Failed", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Operation Failed", Toast.LENGTH_SHORT).show();
        }
    }

    public void addStickerFromGallery() {
        // Opens the image picker on external storage; the result comes back in onActivityResult
        // under requestPickImage.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, requestPickImage);
    }

    /**
     * Opens the URI read-only, decodes the whole image at full size from its descriptor and closes
     * the descriptor before returning. The result is null if the data is not an image, and an
     * IOException is thrown if the URI cannot be opened.
     */
    public Bitmap geetBitmapFromUri(Uri uri) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
        parcelFileDescriptor.close();
        return image;
    }

    @Override
    public void onBackPressed() {

        // Back first shows a confirmation dialog; only the yes choice leaves the screen, and the
        // no choice just closes the dialog.
        final Dialog dialog = new Dialog(DrawingActivity.this);
        dialog.setContentView(R.layout.unsave_alert);
        TextView noTextView = dialog.findViewById(R.id.unsaveNo);
        TextView yesTextView = dialog.findViewById(R.id.unsaveYes);
        yesTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before finishing, so its window is not left attached to
                // an activity that is going away.
                dialog.dismiss();
                finish();
                DrawingActivity.super.onBackPressed();

            }
        });
        noTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Touches outside are ignored, so the user must pick one of the two answers or press back
        // on the dialog itself.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();


    }

    /**
     * Shows the logo category panel with the 3D grid filled and the 3D button blue, and replaces
     * logosHandling with a new handler over the grid and all fourteen category buttons.
     */
    public void addLogosMainLayWorkings() {
        logosHandlerLay.setVisibility(View.VISIBLE);
        logoSettingsLay.setVisibility(View.GONE);
        addTextLay.setVisibility(View.GONE);
        backGroundsLay.setVisibility(View.GONE);

        rvThreed.setVisibility(View.VISIBLE);
        // The shared category value is 1 here and 15 in mybackgroundSettings, so it matches
        // whichever of the two grids was filled last.
        CompleteDataClass.category = 1;

        NewLogosAdapter adapter = new NewLogosAdapter(this, toLogoItems(CompleteDataClass.threeDLogos));
        // The grid shows four logos per row and uses the application context for its layout
        // manager.
        rvThreed.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
        adapter.notifyDataSetChanged();
        rvThreed.setAdapter(adapter);

        logosHandling = new LogosHandling(DrawingActivity.this, rvThreed,
                btnThreed, btnGaming, btnArt, btntechnology, btnPhotogra, btnBeauty, btnCoffe,
                btnEntertainment, btnFood, btnHealth, btnAgri, btnAnimals, btnCars, btnShapes);

        // Only the 3D button is blue, in line with the 3D logos just loaded into the grid.
        btnThreed.setBackgroundResource(R.drawable.threed_lg_blue);
        btnGaming.setBackgroundResource(R.drawable.gaming_black);
        btnArt.setBackgroundResource(R.drawable.artdesign_black);
        btntechnology.setBackgroundResource(R.drawable.technology_black);
        btnPhotogra.setBackgroundResource(R.drawable.photography_black);
        btnBeauty.setBackgroundResource(R.drawable.beauty_black);
        btnCoffe.setBackgroundResource(R.drawable.resturant_black);
        btnEntertainment.setBackgroundResource(R.drawable.entertainment_black);
        btnFood.setBackgroundResource(R.drawable.food_black);
        btnHealth.setBackgroundResource(R.drawable.health_black);
        btnAgri.setBackgroundResource(R.drawable.agriculture_black);
        btnAnimals.setBackgroundResource(R.drawable.animals_black);
        btnCars.setBackgroundResource(R.drawable.cars_black);
        btnShapes.setBackgroundResource(R.drawable.shapes_black);

    }

    /**
     * Returns the background panel to its templates view: the template grid is shown, the effects,
     * gradient, border, rounding and opacity controls are hidden, and the templates button is
     * marked blue.
     */
    public void mybackgroundSettings() {
        rvBacktemplatessettings.setVisibility(View.VISIBLE);
        backEffectsSettings.setVisibility(View.GONE);
        backGradientSettings.setVisibility(View.GONE);
        backBorderSettings.setVisibility(View.GONE);
        sbBackround.setVisibility(View.GONE);
        sbBackopacity.setVisibility(View.GONE);
        btnBacktemps.setBackgroundResource(R.drawable.templates_blue);
        btnBackcolors.setBackgroundResource(R.drawable.color_black);
        btnBackgradient.setBackgroundResource(R.drawable.bg_gradient_black);
        btnBackeffects.setBackgroundResource(R.drawable.effects_black);
        btnBorder.setBackgroundResource(R.drawable.border_black);
        btnRound.setBackgroundResource(R.drawable.round_black);
        btnBackopacity.setBackgroundResource(R.drawable.opacity_black);


        CompleteDataClass.category = 15;


        // The template grid is filled from CompleteDataClass.mainBg, four per row, after category
        // is set to 15.
        NewLogosAdapter adapter = new NewLogosAdapter(this, toLogoItems(CompleteDataClass.mainBg));
        rvBacktemplatessettings.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
        adapter.notifyDataSetChanged();
        rvBacktemplatessettings.setAdapter(adapter);
    }

    @Override
    protected void onPause() {
        // Runs on every pause, including when the gallery picker or the save flow covers the
        // screen, and passes this activity to Ad_class.loadAd each time.
        super.onPause();
        Ad_class.loadAd(this);
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatch threads, so queued logo requests are not sent
        // after the screen is gone; the null check covers a screen whose logo dialog was never
        // opened.
        super.onDestroy();
        if (requestQueue != null)
            requestQueue.stop();
    }
}
