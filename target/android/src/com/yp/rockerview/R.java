package com.yp.rockerview;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int excavator_control_center = 0x7f080109;
        public static final int excavator_control_center_move = 0x7f08010a;
        public static final int ic_drive_control = 0x7f0801bb;
        public static final int ic_drive_control_arrow_left_right = 0x7f0801bd;
        public static final int ic_drive_control_arrow_up_down = 0x7f0801bf;
        public static final int ic_drive_control_center = 0x7f0801c0;
        public static final int ic_drive_control_central = 0x7f0801c1;
        public static final int ui_drive_control_arrow_left_right = 0x7f0804b2;
        public static final int ui_drive_control_arrow_up_down = 0x7f0804b3;
        public static final int ui_pic_joystick_arrow = 0x7f0804b4;
        public static final int ui_pic_joystick_control_ball = 0x7f0804b5;
        public static final int ui_pic_joystick_left_pad = 0x7f0804b6;
        public static final int ui_pic_joystick_right_pad = 0x7f0804b7;

    }

    public static final class dimen {
        private dimen() {
        }

        public static final int excavator_ui_joystick_pad_size = 0x7f07016b;
        public static final int excavator_ui_joystick_pad_size_right = 0x7f07016c;
        public static final int excavator_ui_joystick_round_bg_radius = 0x7f07016d;
        public static final int ui_joystick_circle_bg_padding = 0x7f0703a6;
        public static final int ui_joystick_pad_size = 0x7f0703a7;
        public static final int ui_joystick_round_bg_radius = 0x7f0703a8;
        public static final int ui_joystick_whole_field_height = 0x7f0703a9;
        public static final int ui_joystick_whole_field_wid = 0x7f0703aa;

    }

}
