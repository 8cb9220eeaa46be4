package me.dm7.barcodescanner.zxing;

/**
 * R constant IDs.
 */
public final class R {

    /**
     * Integer IDs.
     */
    public static final class integer {
        public static final int viewfinder_border_length = 2131296256;
        public static final int viewfinder_border_width = 2131296257;
    }

    /**
     * IDs of colors.
     */
    public static final class color {
        public static final int viewfinder_border = 2131427389;
        public static final int viewfinder_laser = 2131427390;
        public static final int viewfinder_mask = 2131427391;
    }

    /**
     * IDs.
     */
    public static final class id {
        public static final int camera_preview = 2131492960;
        public static final int view_finder_view = 2131492961;
    }

    /**
     * Layout IDs.
     */
    public static final class layout {
        public static final int merge_camera_preview_view_finder = 2130968609;
    }
}
