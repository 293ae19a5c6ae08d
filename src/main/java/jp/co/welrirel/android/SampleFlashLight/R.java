package jp.co.welrirel.android.SampleFlashLight;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class id {
        public static final int FlashLightButtonA=0x7f050009;
        public static final int White=0x7f050003;
        public static final int Red=0x7f050004;
        public static final int selectcolor=0x7f050002;
        public static final int flashlightcolor=0x7f050001;
        public static final int flashlightpattern=0x7f050005;
        public static final int selectpattern=0x7f050006;
        public static final int Normal=0x7f050007;
        public static final int Blink=0x7f050008;
        public static final int flashlightTableLayout=0x7f050000;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int sample_flashlight_name=0x7f040001;
        public static final int sample_flashlight_color=0x7f040002;
        public static final int sample_flashlight_color_red=0x7f040003;
        public static final int sample_flashlight_color_white=0x7f040004;
        public static final int sample_flashlight_pattern=0x7f040005;
        public static final int sample_flashlight_pattern_normal=0x7f040006;
        public static final int sample_flashlight_pattern_blink=0x7f040007;
        public static final int sample_flashlight_Btn_on=0x7f040008;
        public static final int sample_flashlight_Btn_off=0x7f040009;
        public static final int sample_flashlight_off=0x7f04000a;
    }
}
