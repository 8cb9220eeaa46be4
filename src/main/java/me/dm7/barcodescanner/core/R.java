package me.dm7.barcodescanner.core;

/**
 * Resource IDs for the core package, mirroring {@link me.dm7.barcodescanner.zxing.R}.
 */
public final class R {

    /**
     * Integer References.
     *
     * Wraps {@link me.dm7.barcodescanner.zxing.R.integer}
     */
    public static final class integer {
        public static final int viewfinder_border_length;
        public static final int viewfinder_border_width;

        static {
            viewfinder_border_length = me.dm7.barcodescanner.zxing.R.integer.viewfinder_border_length;
            viewfinder_border_width = me.dm7.barcodescanner.zxing.R.integer.viewfinder_border_width;
        }
    }

    /**
     * Color References.
     *
     * Wraps {@link me.dm7.barcodescanner.zxing.R.color}
     */
    public static final class color {
        public static final int viewfinder_border;
        public static final int viewfinder_laser;
        public static final int viewfinder_mask;

        static {
            viewfinder_border = me.dm7.barcodescanner.zxing.R.color.viewfinder_border;
            viewfinder_laser = me.dm7.barcodescanner.zxing.R.color.viewfinder_laser;
            viewfinder_mask = me.dm7.barcodescanner.zxing.R.color.viewfinder_mask;
        }
    }

    /**
     * ID References.
     *
     * Wraps {@link me.dm7.barcodescanner.zxing.R.id}
     */
    public static final class id {
        public static final int camera_preview = me.dm7.barcodescanner.zxing.R.id.camera_preview;
        public static final int view_finder_view = me.dm7.barcodescanner.zxing.R.id.view_finder_view;
    }

    /**
     * Layout References.
     *
     * Wraps {@link me.dm7.barcodescanner.zxing.R.layout}
     */
    public static final class layout {
        public static final int merge_camera_preview_view_finder = me.dm7.barcodescanner.zxing.R.layout.merge_camera_preview_view_finder;
    }
}
