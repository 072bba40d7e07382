package com.google.android.gms.tagmanager.impl;

public final class R {
  private R() {}

  public static final class string {
    public static final int tagmanager_preview_dialog_button = 2131886283;

    public static final int tagmanager_preview_dialog_message = 2131886284;

    public static final int tagmanager_preview_dialog_title = 2131886285;

    private string() {}
  }
}
