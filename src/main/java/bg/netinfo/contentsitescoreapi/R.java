package bg.netinfo.contentsitescoreapi;

public final class R {
  private R() {}

  public static final class id {
    public static final int dataBinding = 2131296428;

    public static final int onAttachStateChangeListener = 2131296640;

    public static final int onDateChanged = 2131296641;

    public static final int textWatcher = 2131296785;

    public static final int view_tree_lifecycle_owner = 2131296823;

    public static final int view_tree_view_model_store_owner = 2131296826;

    private id() {}
  }

  public static final class string {
    public static final int androidx_startup = 2131886109;

    public static final int app_name = 2131886110;

    private string() {}
  }
}
