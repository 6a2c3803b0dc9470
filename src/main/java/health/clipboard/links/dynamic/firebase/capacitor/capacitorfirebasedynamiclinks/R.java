package health.clipboard.links.dynamic.firebase.capacitor.capacitorfirebasedynamiclinks;

public final class R {
    private R() {}

    public static final class layout {
        public static int bridge_layout_main = 2131427357;

        private layout() {}
    }

    public static final class string {
        public static int my_string = 2131623999;

        private string() {}
    }

    public static final class id {
        public static int webview = 2131230957;

        private id() {}
    }
}
