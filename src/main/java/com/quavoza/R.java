package com.quavoza;

public final class R {
  private R() {}

  public static final class anim {
    public static final int out_down = 2130771999;

    public static final int out_up = 2130772000;

    public static final int slide_down = 2130772001;

    public static final int slide_up = 2130772002;

    private anim() {}
  }

  public static final class color {
    public static final int app_green_color = 2131099677;

    public static final int app_orange_color = 2131099678;

    public static final int app_primary_color = 2131099679;

    public static final int app_primary_color_dark = 2131099680;

    public static final int dialog_bg_border = 2131099834;

    public static final int dialog_bg_color = 2131099835;

    public static final int dialog_bg_color_dark = 2131099836;

    public static final int text_color_bright = 2131099980;

    public static final int text_color_dark = 2131099981;

    public static final int transparent = 2131099985;

    private color() {}
  }

  public static final class dimen {
    public static final int empty_space = 2131165331;

    public static final int font_large = 2131165335;

    public static final int font_medium = 2131165336;

    public static final int font_small = 2131165337;

    public static final int font_x_large = 2131165338;

    public static final int large_space = 2131165349;

    public static final int line_space = 2131165350;

    public static final int medium_space = 2131165380;

    public static final int small_space = 2131165579;

    public static final int xlarge_space = 2131165593;

    public static final int xxlarge_space = 2131165594;

    private dimen() {}
  }

  public static final class drawable {
    public static final int dialog_bg_cover = 2131231247;

    public static final int dialog_button_negative = 2131231248;

    public static final int dialog_button_positive = 2131231249;

    public static final int dialog_title_bg = 2131231250;

    private drawable() {}
  }

  public static final class id {
    public static final int btn_negative = 2131296419;

    public static final int btn_positive = 2131296420;

    public static final int dialog_content = 2131296481;

    public static final int tv_message = 2131296845;

    public static final int tv_title = 2131296846;

    private id() {}
  }

  public static final class layout {
    public static final int dialog_message_layout = 2131492919;

    private layout() {}
  }

  public static final class style {
    public static final int CustomDialog = 2131755239;

    public static final int DialogAnimationSlideDown = 2131755241;

    public static final int DialogAnimationSlideUp = 2131755242;

    public static final int SimpleDialog = 2131755307;

    public static final int app_setting_dialog = 2131755739;

    public static final int dialog_button_negative = 2131755740;

    public static final int dialog_button_positive = 2131755741;

    public static final int dialog_title = 2131755742;

    public static final int dialog_title_with_bg = 2131755743;

    private style() {}
  }
}
