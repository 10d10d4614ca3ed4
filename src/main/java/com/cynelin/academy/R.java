package com.cynelin.academy;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int brand_cream = 0x7f050021;

    public static int brand_gold = 0x7f050022;

    public static int brand_green = 0x7f050023;

    public static int brand_green_bright = 0x7f050024;

    public static int brand_green_dark = 0x7f050025;

    public static int brand_red = 0x7f050026;

    public static int surface = 0x7f050057;

    public static int text_muted = 0x7f05005e;

    public static int text_primary = 0x7f05005f;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_launcher_foreground = 0x7f07005d;

    public static int ic_launcher_monochrome = 0x7f07005e;

    public static int ic_offline = 0x7f07005f;

    public static int splash = 0x7f07006d;

    public static int splash_logo = 0x7f07006e;
  }

  public static final class id {
    private id() {}

    public static int offline = 0x7f08006e;

    public static int offlineTitle = 0x7f08006f;

    public static int progressBar = 0x7f080072;

    public static int retryButton = 0x7f080077;

    public static int swipe = 0x7f080095;

    public static int webView = 0x7f0800b7;
  }

  public static final class layout {
    private layout() {}

    public static int activity_main = 0x7f0b001c;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0c0000;

    public static int ic_launcher_round = 0x7f0c0001;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f0d001c;

    public static int choose_file = 0x7f0d0024;

    public static int download_failed = 0x7f0d0025;

    public static int download_unsupported = 0x7f0d0026;

    public static int downloading = 0x7f0d0027;

    public static int grant_storage = 0x7f0d0028;

    public static int no_app_to_open = 0x7f0d0029;

    public static int offline_message = 0x7f0d002a;

    public static int offline_title = 0x7f0d002b;

    public static int press_back_again = 0x7f0d002c;

    public static int retry = 0x7f0d002d;

    public static int still_offline = 0x7f0d0030;
  }

  public static final class style {
    private style() {}

    public static int Theme_App = 0x7f0e00f4;

    public static int Theme_App_Splash = 0x7f0e00f5;
  }

  public static final class xml {
    private xml() {}

    public static int file_paths = 0x7f100000;

    public static int network_security_config = 0x7f100001;
  }
}
