/*
 * Holds integer identifiers for drawables as public static final int fields, in two groups that
 * behave differently when compiled. Fields given a value where they are declared are constant
 * variables, so javac copies their numbers into every class that reads them. The rest are blank
 * finals filled in by the static initializer, so readers fetch them at run time, and the first
 * such read runs that initializer. Nothing changes after class initialization, and with no methods
 * declared, all use is by reading fields.
 */
package app.resources;

/**
 * Declared final so it cannot be subclassed. With no declared constructor Java supplies a public
 * no-argument one, but an instance would hold nothing, because every field is static.
 */
public final class DrawableResources {

    /**
     * Its value is inlined into callers at compile time: after changing it, classes that read it
     * keep the old number until they are recompiled. Every value in this class falls between
     * 2131165190 and 2131165358, and no two fields share one.
     */
    public static final int abc_ic_ab_back_material = 2131165211;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;

    public static final int abc_ic_clear_material = 2131165213;

    public static final int abc_ic_go_search_api_material = 2131165215;

    public static final int abc_ic_menu_overflow_material = 2131165218;

    public static final int abc_ic_search_api_material = 2131165222;

    public static final int abc_ic_star_black_16dp = 2131165223;

    public static final int abc_ic_star_black_36dp = 2131165224;

    public static final int abc_ic_star_black_48dp = 2131165225;

    public static final int abc_ic_star_half_black_16dp = 2131165226;

    public static final int abc_ic_star_half_black_36dp = 2131165227;

    public static final int abc_ic_star_half_black_48dp = 2131165228;

    public static final int abc_ic_voice_search_api_material = 2131165229;

    public static final int abc_item_background_holo_dark = 2131165230;

    public static final int abc_item_background_holo_light = 2131165231;

    public static final int abc_list_divider_material = 2131165232;

    public static final int abc_list_focused_holo = 2131165234;

    public static final int abc_list_longpressed_holo = 2131165235;

    public static final int abc_list_pressed_holo_dark = 2131165236;

    public static final int abc_list_pressed_holo_light = 2131165237;

    public static final int abc_list_selector_background_transition_holo_dark = 2131165238;

    public static final int abc_list_selector_background_transition_holo_light = 2131165239;

    public static final int abc_list_selector_disabled_holo_dark = 2131165240;

    public static final int abc_list_selector_disabled_holo_light = 2131165241;

    public static final int abc_list_selector_holo_dark = 2131165242;

    public static final int abc_list_selector_holo_light = 2131165243;

    public static final int abc_ratingbar_small_material = 2131165248;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;

    public static final int abc_scrubber_track_mtrl_alpha = 2131165253;

    public static final int abc_tab_indicator_mtrl_alpha = 2131165262;

    public static final int abc_vector_test = 2131165275;

    /**
     * These are blank finals, not constants. Each must be assigned exactly once in the static
     * block below or compilation fails. Because their values are not compile-time constants, they
     * cannot serve as case labels in a switch or as annotation element values, unlike the fields
     * above.
     */
    public static final int abc_btn_borderless_material, abc_btn_check_material, abc_btn_check_material_anim,abc_btn_colored_material, abc_btn_default_mtrl_shape,
            abc_btn_radio_material, abc_btn_radio_material_anim, abc_cab_background_internal_bg, abc_cab_background_top_material, abc_cab_background_top_mtrl_alpha,
            abc_dialog_material_background, abc_edit_text_material, abc_ic_commit_search_api_mtrl_alpha, abc_ic_menu_copy_mtrl_am_alpha, abc_ic_menu_cut_mtrl_alpha,
            abc_ic_menu_paste_mtrl_am_alpha, abc_ic_menu_selectall_mtrl_alpha, abc_ic_menu_share_mtrl_alpha, abc_list_divider_mtrl_alpha, abc_menu_hardkey_panel_mtrl_mult,
            abc_popup_background_mtrl_mult, abc_ratingbar_indicator_material, abc_ratingbar_material, abc_seekbar_thumb_material, abc_seekbar_tick_mark_material,
            abc_seekbar_track_material, abc_spinner_mtrl_am_alpha, abc_spinner_textfield_background_material, abc_switch_thumb_material, abc_switch_track_mtrl_alpha,
            abc_tab_indicator_material, abc_text_cursor_material, abc_text_select_handle_left_mtrl_dark, abc_text_select_handle_left_mtrl_light,
            abc_text_select_handle_middle_mtrl_dark, abc_text_select_handle_middle_mtrl_light, abc_text_select_handle_right_mtrl_dark, abc_text_select_handle_right_mtrl_light,
            abc_textfield_activated_mtrl_alpha, abc_textfield_default_mtrl_alpha, abc_textfield_search_activated_mtrl_alpha,
            abc_textfield_search_default_mtrl_alpha, abc_textfield_search_material, abc_ab_share_pack_mtrl_alpha, abc_btn_check_to_on_mtrl_000, abc_btn_check_to_on_mtrl_015,
            abc_btn_radio_to_on_mtrl_000, abc_btn_radio_to_on_mtrl_015, abc_btn_switch_to_on_mtrl_00001, abc_btn_switch_to_on_mtrl_00012, abc_action_bar_item_background_material,
            abc_control_background_material, btn_checkbox_checked_mtrl, notification_icon_background,notification_action_background,
            btn_checkbox_checked_to_unchecked_mtrl_animation, btn_checkbox_unchecked_mtrl, btn_checkbox_unchecked_to_checked_mtrl_animation, btn_radio_off_mtrl,
            btn_radio_off_to_on_mtrl_animation, btn_radio_on_mtrl, btn_radio_on_to_off_mtrl_animation, notification_bg, notification_bg_low, notification_bg_low_normal,
            notification_bg_low_pressed, notification_bg_normal, notification_bg_normal_pressed, notification_template_icon_bg, notification_template_icon_low_bg,
            notification_tile_bg, notify_panel_notification_icon_bg, tooltip_frame_dark, tooltip_frame_light;

    static {
        // The assignments follow the declaration list, not numeric order. For example, 2131165190
        // is assigned after 2131165274, so ordering these fields by value needs the numbers
        // themselves, not their position here.
        abc_btn_borderless_material = 2131165192;
        abc_btn_check_material = 2131165193;
        abc_btn_check_material_anim = 2131165194;
        abc_btn_colored_material = 2131165197;
        abc_btn_default_mtrl_shape = 2131165198;
        abc_btn_radio_material = 2131165199;
        abc_btn_radio_material_anim = 2131165200;
        abc_cab_background_internal_bg = 2131165205;
        abc_cab_background_top_material = 2131165206;
        abc_cab_background_top_mtrl_alpha = 2131165207;
        abc_dialog_material_background = 2131165209;
        abc_edit_text_material = 2131165210;
        abc_ic_commit_search_api_mtrl_alpha = 2131165214;
        abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
        abc_ic_menu_cut_mtrl_alpha = 2131165217;
        abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
        abc_ic_menu_selectall_mtrl_alpha = 2131165220;
        abc_ic_menu_share_mtrl_alpha = 2131165221;
        abc_list_divider_mtrl_alpha = 2131165233;
        abc_menu_hardkey_panel_mtrl_mult = 2131165244;
        abc_popup_background_mtrl_mult = 2131165245;
        abc_ratingbar_indicator_material = 2131165246;
        abc_ratingbar_material = 2131165247;
        abc_seekbar_thumb_material = 2131165254;
        abc_seekbar_tick_mark_material = 2131165255;
        abc_seekbar_track_material = 2131165256;
        abc_spinner_mtrl_am_alpha = 2131165257;
        abc_spinner_textfield_background_material = 2131165258;
        abc_switch_thumb_material = 2131165259;
        abc_switch_track_mtrl_alpha = 2131165260;
        abc_tab_indicator_material = 2131165261;
        abc_text_cursor_material = 2131165263;
        abc_text_select_handle_left_mtrl_dark = 2131165264;
        abc_text_select_handle_left_mtrl_light = 2131165265;
        abc_text_select_handle_middle_mtrl_dark = 2131165266;
        abc_text_select_handle_middle_mtrl_light = 2131165267;
        abc_text_select_handle_right_mtrl_dark = 2131165268;
        abc_text_select_handle_right_mtrl_light = 2131165269;
        abc_textfield_activated_mtrl_alpha = 2131165270;
        abc_textfield_default_mtrl_alpha = 2131165271;
        abc_textfield_search_activated_mtrl_alpha = 2131165272;
        abc_textfield_search_default_mtrl_alpha = 2131165273;
        abc_textfield_search_material = 2131165274;
        // Values are not contiguous. 2131165190 and 2131165191 lie below every other drawable
        // value, and gaps such as 2131165276 to 2131165278 hold no field. An identifier therefore
        // cannot be found by adding an offset to a neighbour.
        abc_ab_share_pack_mtrl_alpha = 2131165190;
        abc_btn_check_to_on_mtrl_000 = 2131165195;
        abc_btn_check_to_on_mtrl_015 = 2131165196;
        abc_btn_radio_to_on_mtrl_000 = 2131165201;
        abc_btn_radio_to_on_mtrl_015 = 2131165202;
        abc_btn_switch_to_on_mtrl_00001 = 2131165203;
        abc_btn_switch_to_on_mtrl_00012 = 2131165204;
        abc_action_bar_item_background_material = 2131165191;
        abc_control_background_material = 2131165208;
        // From here the numbers jump to 2131165279 and then to 2131165343 and above, so this group
        // sits well above the abc_ entries. No field in this class uses 2131165287 through
        // 2131165342.
        btn_checkbox_checked_mtrl = 2131165279;
        // The compiler checks these assignments only for type. If a number such as 2131165350 were
        // copied onto a second line, it would still compile and make the two names
        // indistinguishable, so each new value has to be checked against every other field by
        // hand.
        notification_icon_background = 2131165350;
        notification_action_background = 2131165343;
        btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165280;
        btn_checkbox_unchecked_mtrl = 2131165281;
        btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165282;
        btn_radio_off_mtrl = 2131165283;
        btn_radio_off_to_on_mtrl_animation = 2131165284;
        btn_radio_on_mtrl = 2131165285;
        btn_radio_on_to_off_mtrl_animation = 2131165286;
        notification_bg = 2131165344;
        notification_bg_low = 2131165345;
        notification_bg_low_normal = 2131165346;
        notification_bg_low_pressed = 2131165347;
        notification_bg_normal = 2131165348;
        notification_bg_normal_pressed = 2131165349;
        notification_template_icon_bg = 2131165351;
        notification_template_icon_low_bg = 2131165352;
        notification_tile_bg = 2131165353;
        notify_panel_notification_icon_bg = 2131165354;
        // These last two values, 2131165357 and 2131165358, are the highest in the class.
        // 2131165355 and 2131165356 have no field.
        tooltip_frame_dark = 2131165357;
        tooltip_frame_light = 2131165358;
    }
}
