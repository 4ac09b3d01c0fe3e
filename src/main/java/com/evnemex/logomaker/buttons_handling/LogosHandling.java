/*
 * Turns a row of fourteen category buttons into a single-choice selector that fills one
 * RecyclerView grid with logo items. The constructor stores the views and registers one click
 * listener per button. Every listener repaints all fourteen buttons, so that only the clicked one
 * shows the selected text color and its blue background, and then makes the grid visible. Each
 * listener also writes a numeric code from 1 to 14 into the static CompleteDataClass.category. It
 * then swaps in a new NewLogosAdapter, built by toLogoItems from the matching int array in
 * CompleteDataClass. Nothing is painted or loaded until the first click, so the initial look of
 * the buttons and grid comes from wherever those views were set up.
 */
package com.evnemex.logomaker.buttons_handling;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnemex.logomaker.CompleteDataClass;
import com.evnemex.logomaker.R;
import com.evnemex.logomaker.new_logos_work.Logos_Items;
import com.evnemex.logomaker.new_logos_work.NewLogosAdapter;

import java.util.ArrayList;

/**
 * Constructing an instance is the whole setup; there is no separate init call. Each construction
 * replaces the click listener on all fourteen buttons, because setOnClickListener keeps only one
 * listener. Building a second instance over the same buttons therefore leaves only the second
 * instance's listeners active.
 */
public class LogosHandling {

    /**
     * Kept as a field, but the listeners use the constructor parameter of the same name, which
     * they captured. Reassigning this field later does not change which context the listeners use.
     */
    Context context;

    /**
     * The fourteen category buttons. Each listener names every one of them explicitly, in both a
     * text pass and a background pass. Adding a button therefore means adding two lines to every
     * existing listener and writing a new listener; otherwise a previously clicked button can stay
     * highlighted next to the new one.
     */
    Button btnThreed, btnGaming, btnArt, btnTechnology, btnPhotogra, btnBeauty, btnCoffe, btnEntertainment, btnFood, btnHealth, btnAgri, btnAnimals, btnCars, btnShapes;

    /**
     * The one grid every listener fills. The most recent click decides which array it displays,
     * and its adapter and layout manager are replaced on each click.
     */
    RecyclerView rvThreed;


    /**
     * Each button parameter is dereferenced right away by setOnClickListener. A null button
     * therefore throws NullPointerException during construction, and the listeners for the buttons
     * after it are never registered. context and rvThreed are not touched until a click happens,
     * so a null there fails only on the first click.
     */
    public LogosHandling(Context context, RecyclerView rvThreed, Button btnThreed, Button btnGaming, Button btnArt, Button btnTechnology,
                         Button btnPhotogra, Button btnBeauty, Button btnCoffe, Button btnEntertainment, Button btnFood, Button btnHealth,
                         Button btnAgri, Button btnAnimals, Button btnCars, Button btnShapes) {
        // The fields are assigned first. The anonymous listeners below refer to the parameters,
        // not the fields, because inside the constructor each parameter name shadows the field
        // with the same name.
        this.context = context;
        this.rvThreed = rvThreed;
        this.btnThreed = btnThreed;
        this.btnGaming = btnGaming;
        this.btnArt = btnArt;
        this.btnTechnology = btnTechnology;
        this.btnPhotogra = btnPhotogra;
        this.btnBeauty = btnBeauty;
        this.btnCoffe = btnCoffe;
        this.btnEntertainment = btnEntertainment;
        this.btnFood = btnFood;
        this.btnHealth = btnHealth;
        this.btnAgri = btnAgri;
        this.btnAnimals = btnAnimals;
        this.btnCars = btnCars;
        this.btnShapes = btnShapes;

        // Three-D button, category code 1, source array threeDLogos. Unlike the other thirteen
        // listeners, it moves its body into a helper method declared on the same anonymous
        // listener object and calls that helper from onClick.
        btnThreed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mythreedworkings();

            }
            // A member of the anonymous listener class, so it can only be called through this one
            // listener instance, not from outside code. The steps match those the other listeners
            // write inline: text colors, backgrounds, visibility, category code, then the new
            // adapter.
            public void mythreedworkings() {

                // Colors are resolved through context.getResources() on every click rather than
                // cached. The clicked button gets textSelectedColor, and each of the other
                // thirteen gets textNonSelectedColor, which is what clears the mark left by any
                // previous click.
                btnThreed.setTextColor(context.getResources().getColor(R.color.textSelectedColor));

                // All thirteen other buttons are reset instead of only the previously selected
                // one. As a result, no record of the old selection is kept or needed, and the
                // outcome is the same whichever button was selected before.
                btnGaming.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnArt.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnTechnology.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnPhotogra.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnBeauty.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnCoffe.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnEntertainment.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnFood.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnHealth.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnAgri.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnAnimals.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnCars.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnShapes.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));

                // The clicked button gets its blue drawable. setBackgroundResource replaces the
                // whole background drawable, so the blue and black pair for each button, together
                // with the text color, is the only visible sign of selection.
                btnThreed.setBackgroundResource(R.drawable.threed_lg_blue);


                // Each button has its own pair of drawables, for example gaming_black and
                // gaming_blue for btnGaming. The IDs cannot be swapped between buttons without
                // showing the wrong artwork on a button.
                btnGaming.setBackgroundResource(R.drawable.gaming_black);
                btnArt.setBackgroundResource(R.drawable.artdesign_black);
                btnTechnology.setBackgroundResource(R.drawable.technology_black);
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


                // This class only ever sets VISIBLE, never GONE or INVISIBLE. Hiding the grid
                // again has to be done by other code.
                rvThreed.setVisibility(View.VISIBLE);

                // Code 1 is stored in the static field before the adapter is built. Anything that
                // reads that static while the adapter is constructed or bound already sees the new
                // value. The value stays set after the click and is shared by all code that reads
                // CompleteDataClass.category, not kept per instance.
                CompleteDataClass.category = 1;
                // toLogoItems wraps the elements of threeDLogos in order, so grid position 0 shows
                // threeDLogos[0], position 1 shows threeDLogos[1], and so on. A fresh adapter is
                // created on every click, so nothing from the previous category's adapter carries
                // over.
                NewLogosAdapter adapter = new NewLogosAdapter(context, toLogoItems(CompleteDataClass.threeDLogos));
                // A GridLayoutManager with span count 4 places four items per row in its default
                // vertical orientation. For example, 10 items give rows of 4, 4 and 2, and 4 items
                // fill exactly one row. A new manager is created on each click, so the previous
                // manager's scroll position is not kept.
                rvThreed.setLayoutManager(new GridLayoutManager(context, 4));
                // This call runs on the new adapter before setAdapter attaches it to the grid. The
                // grid's contents come from the attachment on the next line.
                adapter.notifyDataSetChanged();
                // Attaching the new adapter makes the RecyclerView let go of the old adapter's
                // views and bind the new list from position 0.
                rvThreed.setAdapter(adapter);
            }
        });

        // Gaming button, category code 2, source array gaming. It performs the same steps as the
        // three-D listener, written inline. Between any two listeners, only three things differ:
        // which button gets the selected color and blue drawable, the category number, and the
        // source array.
        btnGaming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // btnThreed is reset here like every other button. Only btnGaming receives
                // textSelectedColor.
                btnThreed.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnGaming.setTextColor(context.getResources().getColor(R.color.textSelectedColor));
                btnArt.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnTechnology.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnPhotogra.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnBeauty.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnCoffe.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnEntertainment.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnFood.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnHealth.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnAgri.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnAnimals.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnCars.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnShapes.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));

                // The background pass mirrors the text pass: gaming_blue for the clicked button
                // and a black drawable for the other thirteen, including threed_lg_black for the
                // three-D button.
                btnThreed.setBackgroundResource(R.drawable.threed_lg_black);
                btnGaming.setBackgroundResource(R.drawable.gaming_blue);
                btnArt.setBackgroundResource(R.drawable.artdesign_black);
                btnTechnology.setBackgroundResource(R.drawable.technology_black);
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

                // Visibility is set on every click, so whichever category is chosen first is also
                // the click that reveals the grid.
                rvThreed.setVisibility(View.VISIBLE);

                // Codes run from 1 to 14 in the same order the buttons appear in the field list
                // and in the constructor parameters after rvThreed. Gaming is second, so its code
                // is 2.
                CompleteDataClass.category = 2;
                // If CompleteDataClass.gaming is empty, the adapter gets an empty list and the
                // grid shows no items. If it is null, toLogoItems throws NullPointerException; by
                // then the buttons are already repainted and the category already changed, but the
                // old adapter is still attached.
                NewLogosAdapter adapter = new NewLogosAdapter(context, toLogoItems(CompleteDataClass.gaming));
                // The span count 4 is written separately in all fourteen listeners. Changing the
                // number of columns means editing each one, or the grid's layout will differ by
                // category.
                rvThreed.setLayoutManager(new GridLayoutManager(context, 4));
                adapter.notifyDataSetChanged();
                rvThreed.setAdapter(adapter);
            }
        });

        // Art button, category code 3, source array art.
        btnArt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btnThreed.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnGaming.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                // Every button is assigned in each pass. Clicking the same button twice therefore
                // just reapplies the same colors and drawables and rebuilds the grid from the same
                // array.
                btnArt.setTextColor(context.getResources().getColor(R.color.textSelectedColor));
                btnTechnology.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnPhotogra.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnBeauty.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnCoffe.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnEntertainment.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnFood.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnHealth.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnAgri.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnAnimals.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnCars.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnShapes.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));

                btnThreed.setBackgroundResource(R.drawable.threed_lg_black);
                btnGaming.setBackgroundResource(R.drawable.gaming_black);
                // artdesign_blue marks this button as selected. Each button's drawable pairing is
                // written out by hand in each listener, so it has to be kept consistent across all
                // fourteen.
                btnArt.setBackgroundResource(R.drawable.artdesign_blue);
                btnTechnology.setBackgroundResource(R.drawable.technology_black);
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

                rvThreed.setVisibility(View.VISIBLE);

                // Code 3 overwrites whatever code the previous click left, including 3 itself when
                // this button is clicked again.
                CompleteDataClass.category = 3;
                // The item list is rebuilt from CompleteDataClass.art at click time. Any change to
                // that array made between clicks shows up the next time this button is clicked.
                NewLogosAdapter adapter = new NewLogosAdapter(context, toLogoItems(CompleteDataClass.art));
                rvThreed.setLayoutManager(new GridLayoutManager(context, 4));
                adapter.notifyDataSetChanged();
                rvThreed.setAdapter(adapter);

            }
        });

        // Technology button, category code 4, source array tech.
        btnTechnology.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btnThreed.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnGaming.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnArt.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                // The fourth button in field order gets the selected color here, and the rest are
                // set to the non-selected color in the same pass.
                btnTechnology.setTextColor(context.getResources().getColor(R.color.textSelectedColor));
                btnPhotogra.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnBeauty.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnCoffe.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnEntertainment.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnFood.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnHealth.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnAgri.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnAnimals.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnCars.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnShapes.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));

                btnThreed.setBackgroundResource(R.drawable.threed_lg_black);
                btnGaming.setBackgroundResource(R.drawable.gaming_black);
                btnArt.setBackgroundResource(R.drawable.artdesign_black);
                // Only this one line differs from the background passes in the other listeners.
                // When copying a listener for a new category, exactly one drawable in the pass
                // changes from black to blue.
                btnTechnology.setBackgroundResource(R.drawable.technology_blue);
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

                rvThreed.setVisibility(View.VISIBLE);

                // Code 4 is written before the RecyclerView is reconfigured. If building the item
                // list or the adapter fails, the static reads 4 while the grid keeps showing the
                // previous category's adapter.
                CompleteDataClass.category = 4;
                // A new list and a new adapter are built from CompleteDataClass.tech for each
                // click, even when the technology button was already selected.
                NewLogosAdapter adapter = new NewLogosAdapter(context, toLogoItems(CompleteDataClass.tech));
                rvThreed.setLayoutManager(new GridLayoutManager(context, 4));
                adapter.notifyDataSetChanged();
                rvThreed.setAdapter(adapter);

            }
        });

        // Photography button, held in btnPhotogra, category code 5, source array photography.
        btnPhotogra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btnThreed.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnGaming.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnArt.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnTechnology.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                // The fifth button takes textSelectedColor. The four buttons before it and the
                // nine after it are all reset to the non-selected color.
                btnPhotogra.setTextColor(context.getResources().getColor(R.color.textSelectedColor));
                btnBeauty.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnCoffe.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnEntertainment.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnFood.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnHealth.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnAgri.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnAnimals.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnCars.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnShapes.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));

                btnThreed.setBackgroundResource(R.drawable.threed_lg_black);
                btnGaming.setBackgroundResource(R.drawable.gaming_black);
                btnArt.setBackgroundResource(R.drawable.artdesign_black);
                btnTechnology.setBackgroundResource(R.drawable.technology_black);
                // photography_blue for the clicked button. The other backgrounds are reset to
                // black whether or not they were blue before.
                btnPhotogra.setBackgroundResource(R.drawable.photography_blue);
                btnBeauty.setBackgroundResource(R.drawable.beauty_black);
                btnCoffe.setBackgroundResource(R.drawable.resturant_black);
                btnEntertainment.setBackgroundResource(R.drawable.entertainment_black);
                btnFood.setBackgroundResource(R.drawable.food_black);
                btnHealth.setBackgroundResource(R.drawable.health_black);
                btnAgri.setBackgroundResource(R.drawable.agriculture_black);
                btnAnimals.setBackgroundResource(R.drawable.animals_black);
                btnCars.setBackgroundResource(R.drawable.cars_black);
                btnShapes.setBackgroundResource(R.drawable.shapes_black);

                rvThreed.setVisibility(View.VISIBLE);

                // Code 5 identifies photography in the shared static until the next click on any
                // of the fourteen buttons.
                CompleteDataClass.category = 5;
                // The grid receives one Logos_Items per element of CompleteDataClass.photography,
                // in array order. An array of length 8, for instance, fills two full rows of four.
                NewLogosAdapter adapter = new NewLogosAdapter(context, toLogoItems(CompleteDataClass.photography));
                rvThreed.setLayoutManager(new GridLayoutManager(context, 4));
                adapter.notifyDataSetChanged();
                // After this line, the photography adapter is the one bound to the grid, and the
                // adapter from any earlier click is no longer attached.
                rvThreed.setAdapter(adapter);
            }
        });

        // Beauty button, category code 6, source array beauty.
        btnBeauty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btnThreed.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnGaming.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnArt.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnTechnology.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnPhotogra.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                // btnBeauty alone receives the selected text color in this listener.
                btnBeauty.setTextColor(context.getResources().getColor(R.color.textSelectedColor));
                btnCoffe.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnEntertainment.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnFood.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnHealth.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnAgri.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnAnimals.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnCars.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnShapes.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));

                btnThreed.setBackgroundResource(R.drawable.threed_lg_black);
                btnGaming.setBackgroundResource(R.drawable.gaming_black);
                btnArt.setBackgroundResource(R.drawable.artdesign_black);
                btnTechnology.setBackgroundResource(R.drawable.technology_black);
                btnPhotogra.setBackgroundResource(R.drawable.photography_black);
                // beauty_blue marks the selection. The previously selected button, whichever it
                // was, goes back to its black drawable in this same pass.
                btnBeauty.setBackgroundResource(R.drawable.beauty_blue);
                btnCoffe.setBackgroundResource(R.drawable.resturant_black);
                btnEntertainment.setBackgroundResource(R.drawable.entertainment_black);
                btnFood.setBackgroundResource(R.drawable.food_black);
                btnHealth.setBackgroundResource(R.drawable.health_black);
                btnAgri.setBackgroundResource(R.drawable.agriculture_black);
                btnAnimals.setBackgroundResource(R.drawable.animals_black);
                btnCars.setBackgroundResource(R.drawable.cars_black);
                btnShapes.setBackgroundResource(R.drawable.shapes_black);

                rvThreed.setVisibility(View.VISIBLE);

                // Code 6 is written before the adapter is created, following the same order as the
                // other listeners.
                CompleteDataClass.category = 6;
                // Elements of CompleteDataClass.beauty keep their order and any duplicates: an
                // array with the same int twice produces two grid items.
                NewLogosAdapter adapter = new NewLogosAdapter(context, toLogoItems(CompleteDataClass.beauty));
                // This listener creates its own GridLayoutManager too. Layout managers are never
                // shared between clicks or between listeners.
                rvThreed.setLayoutManager(new GridLayoutManager(context, 4));
                adapter.notifyDataSetChanged();
                rvThreed.setAdapter(adapter);

            }
        });

        // Button held in btnCoffe, category code 7, source array coffee. Its drawables are
        // resturant_black and resturant_blue.
        btnCoffe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btnThreed.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnGaming.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnArt.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnTechnology.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnPhotogra.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnBeauty.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                // The seventh button gets textSelectedColor, and all others get
                // textNonSelectedColor.
                btnCoffe.setTextColor(context.getResources().getColor(R.color.textSelectedColor));
                btnEntertainment.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnFood.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnHealth.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnAgri.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnAnimals.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnCars.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnShapes.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));

                btnThreed.setBackgroundResource(R.drawable.threed_lg_black);
                btnGaming.setBackgroundResource(R.drawable.gaming_black);
                btnArt.setBackgroundResource(R.drawable.artdesign_black);
                btnTechnology.setBackgroundResource(R.drawable.technology_black);
                btnPhotogra.setBackgroundResource(R.drawable.photography_black);
                btnBeauty.setBackgroundResource(R.drawable.beauty_black);
                // resturant_blue is the selected drawable for btnCoffe. This is the pairing to
                // keep if that button's artwork is changed.
                btnCoffe.setBackgroundResource(R.drawable.resturant_blue);
                btnEntertainment.setBackgroundResource(R.drawable.entertainment_black);
                btnFood.setBackgroundResource(R.drawable.food_black);
                btnHealth.setBackgroundResource(R.drawable.health_black);
                btnAgri.setBackgroundResource(R.drawable.agriculture_black);
                btnAnimals.setBackgroundResource(R.drawable.animals_black);
                btnCars.setBackgroundResource(R.drawable.cars_black);
                btnShapes.setBackgroundResource(R.drawable.shapes_black);

                rvThreed.setVisibility(View.VISIBLE);

                // Code 7 is tied to btnCoffe and the coffee array. Code and array have to be kept
                // in step if either one changes.
                CompleteDataClass.category = 7;
                // Reads CompleteDataClass.coffee when the click happens, not when the constructor
                // runs.
                NewLogosAdapter adapter = new NewLogosAdapter(context, toLogoItems(CompleteDataClass.coffee));
                rvThreed.setLayoutManager(new GridLayoutManager(context, 4));
                adapter.notifyDataSetChanged();
                rvThreed.setAdapter(adapter);

            }
        });

        // Entertainment button, category code 8, source array entertainment.
        btnEntertainment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btnThreed.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnGaming.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnArt.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnTechnology.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnPhotogra.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnBeauty.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnCoffe.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                // Only btnEntertainment receives the selected color. Repainting all fourteen
                // buttons keeps exactly one button highlighted after this click.
                btnEntertainment.setTextColor(context.getResources().getColor(R.color.textSelectedColor));
                btnFood.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnHealth.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnAgri.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnAnimals.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnCars.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnShapes.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));

                btnThreed.setBackgroundResource(R.drawable.threed_lg_black);
                btnGaming.setBackgroundResource(R.drawable.gaming_black);
                btnArt.setBackgroundResource(R.drawable.artdesign_black);
                btnTechnology.setBackgroundResource(R.drawable.technology_black);
                btnPhotogra.setBackgroundResource(R.drawable.photography_black);
                btnBeauty.setBackgroundResource(R.drawable.beauty_black);
                btnCoffe.setBackgroundResource(R.drawable.resturant_black);
                // entertainment_blue for the clicked button. Both passes cover every button, so
                // the text color and the background cannot disagree about which button is
                // selected.
                btnEntertainment.setBackgroundResource(R.drawable.entertainment_blue);
                btnFood.setBackgroundResource(R.drawable.food_black);
                btnHealth.setBackgroundResource(R.drawable.health_black);
                btnAgri.setBackgroundResource(R.drawable.agriculture_black);
                btnAnimals.setBackgroundResource(R.drawable.animals_black);
                btnCars.setBackgroundResource(R.drawable.cars_black);
                btnShapes.setBackgroundResource(R.drawable.shapes_black);

                rvThreed.setVisibility(View.VISIBLE);

                // Code 8. Like every listener, it stores a constant and not the button's position
                // at runtime, so reordering the buttons on screen does not change the codes.
                CompleteDataClass.category = 8;
                // The entertainment array is wrapped element by element into a new list for a new
                // adapter.
                NewLogosAdapter adapter = new NewLogosAdapter(context, toLogoItems(CompleteDataClass.entertainment));
                rvThreed.setLayoutManager(new GridLayoutManager(context, 4));
                adapter.notifyDataSetChanged();
                rvThreed.setAdapter(adapter);

            }
        });

        // Food button, category code 9, source array food.
        btnFood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btnThreed.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnGaming.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnArt.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnTechnology.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnPhotogra.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnBeauty.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnCoffe.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnEntertainment.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                // The ninth button's text becomes textSelectedColor, while the other thirteen are
                // reset.
                btnFood.setTextColor(context.getResources().getColor(R.color.textSelectedColor));
                btnHealth.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnAgri.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnAnimals.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnCars.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnShapes.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));

                btnThreed.setBackgroundResource(R.drawable.threed_lg_black);
                btnGaming.setBackgroundResource(R.drawable.gaming_black);
                btnArt.setBackgroundResource(R.drawable.artdesign_black);
                btnTechnology.setBackgroundResource(R.drawable.technology_black);
                btnPhotogra.setBackgroundResource(R.drawable.photography_black);
                btnBeauty.setBackgroundResource(R.drawable.beauty_black);
                btnCoffe.setBackgroundResource(R.drawable.resturant_black);
                btnEntertainment.setBackgroundResource(R.drawable.entertainment_black);
                // food_blue for the selected button, black drawables for the rest.
                btnFood.setBackgroundResource(R.drawable.food_blue);
                btnHealth.setBackgroundResource(R.drawable.health_black);
                btnAgri.setBackgroundResource(R.drawable.agriculture_black);
                btnAnimals.setBackgroundResource(R.drawable.animals_black);
                btnCars.setBackgroundResource(R.drawable.cars_black);
                btnShapes.setBackgroundResource(R.drawable.shapes_black);

                rvThreed.setVisibility(View.VISIBLE);

                // Code 9 is set while still on the click thread, just before the adapter is built.
                CompleteDataClass.category = 9;
                // An empty CompleteDataClass.food still goes through the steps below and leaves a
                // visible but empty grid.
                NewLogosAdapter adapter = new NewLogosAdapter(context, toLogoItems(CompleteDataClass.food));
                rvThreed.setLayoutManager(new GridLayoutManager(context, 4));
                adapter.notifyDataSetChanged();
                // The grid's items come from this attachment, as in the other listeners.
                rvThreed.setAdapter(adapter);

            }
        });

        // Health button, category code 10, source array health.
        btnHealth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btnThreed.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnGaming.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnArt.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnTechnology.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnPhotogra.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnBeauty.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnCoffe.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnEntertainment.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnFood.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                // btnHealth receives textSelectedColor, and all other buttons are reset to the
                // non-selected color.
                btnHealth.setTextColor(context.getResources().getColor(R.color.textSelectedColor));
                btnAgri.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnAnimals.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnCars.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnShapes.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));

                btnThreed.setBackgroundResource(R.drawable.threed_lg_black);
                btnGaming.setBackgroundResource(R.drawable.gaming_black);
                btnArt.setBackgroundResource(R.drawable.artdesign_black);
                btnTechnology.setBackgroundResource(R.drawable.technology_black);
                btnPhotogra.setBackgroundResource(R.drawable.photography_black);
                btnBeauty.setBackgroundResource(R.drawable.beauty_black);
                btnCoffe.setBackgroundResource(R.drawable.resturant_black);
                btnEntertainment.setBackgroundResource(R.drawable.entertainment_black);
                btnFood.setBackgroundResource(R.drawable.food_black);
                // health_blue marks the clicked button. The thirteen lines around it reset the
                // other buttons to black.
                btnHealth.setBackgroundResource(R.drawable.health_blue);
                btnAgri.setBackgroundResource(R.drawable.agriculture_black);
                btnAnimals.setBackgroundResource(R.drawable.animals_black);
                btnCars.setBackgroundResource(R.drawable.cars_black);
                btnShapes.setBackgroundResource(R.drawable.shapes_black);

                rvThreed.setVisibility(View.VISIBLE);

                // Code 10, the first two-digit code. Codes 10 to 14 belong to the last five
                // buttons in field order.
                CompleteDataClass.category = 10;
                // Positions in the grid match indexes in CompleteDataClass.health: item 5 sits in
                // the second row, second column, because 5 divided by 4 leaves a remainder of 1 in
                // row 1.
                NewLogosAdapter adapter = new NewLogosAdapter(context, toLogoItems(CompleteDataClass.health));
                rvThreed.setLayoutManager(new GridLayoutManager(context, 4));
                adapter.notifyDataSetChanged();
                rvThreed.setAdapter(adapter);
            }
        });

        // Agriculture button, held in btnAgri, category code 11, source array agriculture.
        btnAgri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btnThreed.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnGaming.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnArt.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnTechnology.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnPhotogra.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnBeauty.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnCoffe.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnEntertainment.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnFood.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnHealth.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                // The eleventh button alone gets the selected text color.
                btnAgri.setTextColor(context.getResources().getColor(R.color.textSelectedColor));
                btnAnimals.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnCars.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnShapes.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));

                btnThreed.setBackgroundResource(R.drawable.threed_lg_black);
                btnGaming.setBackgroundResource(R.drawable.gaming_black);
                btnArt.setBackgroundResource(R.drawable.artdesign_black);
                btnTechnology.setBackgroundResource(R.drawable.technology_black);
                btnPhotogra.setBackgroundResource(R.drawable.photography_black);
                btnBeauty.setBackgroundResource(R.drawable.beauty_black);
                btnCoffe.setBackgroundResource(R.drawable.resturant_black);
                btnEntertainment.setBackgroundResource(R.drawable.entertainment_black);
                btnFood.setBackgroundResource(R.drawable.food_black);
                btnHealth.setBackgroundResource(R.drawable.health_black);
                // agriculture_blue for the clicked button. The three-D button's reset uses
                // threed_lg_black, as in every listener other than its own.
                btnAgri.setBackgroundResource(R.drawable.agriculture_blue);
                btnAnimals.setBackgroundResource(R.drawable.animals_black);
                btnCars.setBackgroundResource(R.drawable.cars_black);
                btnShapes.setBackgroundResource(R.drawable.shapes_black);

                rvThreed.setVisibility(View.VISIBLE);

                // Code 11 replaces the previous value. Nothing here checks or returns the old
                // code.
                CompleteDataClass.category = 11;
                // A new list is built from CompleteDataClass.agriculture. A null array stops the
                // click here, with the buttons already repainted.
                NewLogosAdapter adapter = new NewLogosAdapter(context, toLogoItems(CompleteDataClass.agriculture));
                rvThreed.setLayoutManager(new GridLayoutManager(context, 4));
                adapter.notifyDataSetChanged();
                rvThreed.setAdapter(adapter);
            }
        });

        // Animals button, category code 12, source array animal.
        btnAnimals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btnThreed.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnGaming.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnArt.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnTechnology.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnPhotogra.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnBeauty.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnCoffe.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnEntertainment.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnFood.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnHealth.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnAgri.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                // btnAnimals takes textSelectedColor, and the rest are set to
                // textNonSelectedColor.
                btnAnimals.setTextColor(context.getResources().getColor(R.color.textSelectedColor));
                btnCars.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnShapes.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));

                btnThreed.setBackgroundResource(R.drawable.threed_lg_black);
                btnGaming.setBackgroundResource(R.drawable.gaming_black);
                btnArt.setBackgroundResource(R.drawable.artdesign_black);
                btnTechnology.setBackgroundResource(R.drawable.technology_black);
                btnPhotogra.setBackgroundResource(R.drawable.photography_black);
                btnBeauty.setBackgroundResource(R.drawable.beauty_black);
                btnCoffe.setBackgroundResource(R.drawable.resturant_black);
                btnEntertainment.setBackgroundResource(R.drawable.entertainment_black);
                btnFood.setBackgroundResource(R.drawable.food_black);
                btnHealth.setBackgroundResource(R.drawable.health_black);
                btnAgri.setBackgroundResource(R.drawable.agriculture_black);
                // animals_blue marks the selected button, and the other thirteen get their black
                // variants.
                btnAnimals.setBackgroundResource(R.drawable.animals_blue);
                btnCars.setBackgroundResource(R.drawable.cars_black);
                btnShapes.setBackgroundResource(R.drawable.shapes_black);

                rvThreed.setVisibility(View.VISIBLE);

                // Code 12 pairs with the animal array and with btnAnimals.
                CompleteDataClass.category = 12;
                // The source here is CompleteDataClass.animal, and toLogoItems turns each of its
                // elements into one grid item.
                NewLogosAdapter adapter = new NewLogosAdapter(context, toLogoItems(CompleteDataClass.animal));
                rvThreed.setLayoutManager(new GridLayoutManager(context, 4));
                adapter.notifyDataSetChanged();
                rvThreed.setAdapter(adapter);
            }
        });

        // Cars button, category code 13, source array cars.
        btnCars.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btnThreed.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnGaming.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnArt.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnTechnology.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnPhotogra.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnBeauty.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnCoffe.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnEntertainment.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnFood.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnHealth.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnAgri.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnAnimals.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                // The thirteenth button gets the selected color, and the other thirteen buttons
                // are reset.
                btnCars.setTextColor(context.getResources().getColor(R.color.textSelectedColor));
                btnShapes.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));

                btnThreed.setBackgroundResource(R.drawable.threed_lg_black);
                btnGaming.setBackgroundResource(R.drawable.gaming_black);
                btnArt.setBackgroundResource(R.drawable.artdesign_black);
                btnTechnology.setBackgroundResource(R.drawable.technology_black);
                btnPhotogra.setBackgroundResource(R.drawable.photography_black);
                btnBeauty.setBackgroundResource(R.drawable.beauty_black);
                btnCoffe.setBackgroundResource(R.drawable.resturant_black);
                btnEntertainment.setBackgroundResource(R.drawable.entertainment_black);
                btnFood.setBackgroundResource(R.drawable.food_black);
                btnHealth.setBackgroundResource(R.drawable.health_black);
                btnAgri.setBackgroundResource(R.drawable.agriculture_black);
                btnAnimals.setBackgroundResource(R.drawable.animals_black);
                // cars_blue for the clicked button. Only btnShapes follows it in this pass.
                btnCars.setBackgroundResource(R.drawable.cars_blue);
                btnShapes.setBackgroundResource(R.drawable.shapes_black);

                rvThreed.setVisibility(View.VISIBLE);

                // Code 13 is stored before the cars adapter exists.
                CompleteDataClass.category = 13;
                // A fresh adapter over a fresh list built from CompleteDataClass.cars.
                NewLogosAdapter adapter = new NewLogosAdapter(context, toLogoItems(CompleteDataClass.cars));
                rvThreed.setLayoutManager(new GridLayoutManager(context, 4));
                adapter.notifyDataSetChanged();
                rvThreed.setAdapter(adapter);
            }
        });

        // Shapes button, category code 14, the highest code, source array shapes.
        btnShapes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                btnThreed.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnGaming.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnArt.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnTechnology.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnPhotogra.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnBeauty.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnCoffe.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnEntertainment.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnFood.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnHealth.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnAgri.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnAnimals.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                btnCars.setTextColor(context.getResources().getColor(R.color.textNonSelectedColor));
                // The last button in field order gets textSelectedColor, and every earlier one is
                // reset.
                btnShapes.setTextColor(context.getResources().getColor(R.color.textSelectedColor));

                btnThreed.setBackgroundResource(R.drawable.threed_lg_black);
                btnGaming.setBackgroundResource(R.drawable.gaming_black);
                btnArt.setBackgroundResource(R.drawable.artdesign_black);
                btnTechnology.setBackgroundResource(R.drawable.technology_black);
                btnPhotogra.setBackgroundResource(R.drawable.photography_black);
                btnBeauty.setBackgroundResource(R.drawable.beauty_black);
                btnCoffe.setBackgroundResource(R.drawable.resturant_black);
                btnEntertainment.setBackgroundResource(R.drawable.entertainment_black);
                btnFood.setBackgroundResource(R.drawable.food_black);
                btnHealth.setBackgroundResource(R.drawable.health_black);
                btnAgri.setBackgroundResource(R.drawable.agriculture_black);
                btnAnimals.setBackgroundResource(R.drawable.animals_black);
                btnCars.setBackgroundResource(R.drawable.cars_black);
                // shapes_blue for the selected button, which completes the background pass with
                // exactly one blue drawable.
                btnShapes.setBackgroundResource(R.drawable.shapes_blue);

                rvThreed.setVisibility(View.VISIBLE);

                // Code 14 is the upper end of the 1 to 14 range that these listeners write. No
                // listener writes 0 or any value outside that range.
                CompleteDataClass.category = 14;
                // The shapes array is wrapped into items and handed to a new adapter, the same way
                // as the other thirteen categories.
                NewLogosAdapter adapter = new NewLogosAdapter(context, toLogoItems(CompleteDataClass.shapes));
                rvThreed.setLayoutManager(new GridLayoutManager(context, 4));
                adapter.notifyDataSetChanged();
                rvThreed.setAdapter(adapter);
            }
        });
    }

    /**
     * Converts an int array into a new ArrayList with one Logos_Items per element, keeping order.
     * For example, an array of length 3 yields a list of size 3 whose item i wraps logos[i]. An
     * empty array yields an empty list. A null array throws NullPointerException at the for-each.
     * It reads no field, so it gives the same result whichever instance calls it.
     */
    public ArrayList<Logos_Items> toLogoItems(int[] logos) {
        // A new list is made on every call, so each adapter built by the listeners receives a list
        // object that no earlier call returned.
        ArrayList<Logos_Items> list = new ArrayList<>();
        // A for-each over a primitive int array. Each value is passed straight to the Logos_Items
        // constructor without boxing into Integer, and duplicate values become separate items.
        for (int logo : logos) {
            list.add(new Logos_Items(logo));
        }
        // The returned list's size always equals logos.length, and its order matches the array's
        // index order.
        return list;
    }
}
