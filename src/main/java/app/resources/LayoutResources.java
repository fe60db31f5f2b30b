/*
 * Holds integer identifiers for layouts as public static final int fields, all between 2131427328
 * and 2131427414, none equal to another or to any drawable value. The first group are compile-time
 * constants inlined into readers. The second are blank finals assigned in the static initializer
 * and read at run time.
 */
package app.resources;

public final class LayoutResources {

    /**
     * Because this is a constant variable, callers keep the number compiled in, so changing it
     * means recompiling every class that reads it.
     */
    public static final int abc_action_bar_up_container = 2131427329;

    public static final int abc_action_mode_bar = 2131427332;

    public static final int abc_activity_chooser_view = 2131427334;

    public static final int abc_activity_chooser_view_list_item = 2131427335;

    public static final int abc_alert_dialog_button_bar_material = 2131427336;

    public static final int abc_alert_dialog_material = 2131427337;

    public static final int abc_alert_dialog_title_material = 2131427338;

    public static final int abc_screen_content_include = 2131427348;

    public static final int custom_dialog = 2131427358;

    public static final int notification_template_custom_big = 2131427407;

    public static final int notification_template_icon_group = 2131427408;

    public static final int notification_template_part_chronometer = 2131427409;

    public static final int notification_template_part_time = 2131427410;

    public static final int select_dialog_item_material = 2131427411;

    public static final int select_dialog_multichoice_material = 2131427412;

    public static final int select_dialog_singlechoice_material = 2131427413;

    /**
     * Blank finals: each needs exactly one assignment in the block below, and none can be used as
     * a switch case label.
     */
    public static final int abc_action_bar_title_item, abc_action_menu_item_layout, abc_action_menu_layout, abc_action_mode_close_item_material, abc_cascading_menu_item_layout,
            abc_dialog_title_material, abc_expanded_menu_layout, abc_list_menu_item_checkbox, abc_list_menu_item_icon, abc_list_menu_item_layout, abc_list_menu_item_radio,
            abc_popup_menu_header_item_layout, abc_popup_menu_item_layout, abc_screen_simple, abc_screen_simple_overlay_action_mode, abc_screen_toolbar,
            abc_search_dropdown_item_icons_2line, abc_search_view, abc_tooltip, support_simple_spinner_dropdown_item, notification_action, notification_action_tombstone;

    static {
        // Values interleave with the constants above: 2131427328 here sits just below
        // abc_action_bar_up_container at 2131427329. 2131427354, 2131427356 and 2131427357 have no
        // field.
        abc_action_bar_title_item = 2131427328;
        abc_action_menu_item_layout = 2131427330;
        abc_action_menu_layout = 2131427331;
        abc_action_mode_close_item_material = 2131427333;
        abc_cascading_menu_item_layout = 2131427339;
        abc_dialog_title_material = 2131427340;
        abc_expanded_menu_layout = 2131427341;
        abc_list_menu_item_checkbox = 2131427342;
        abc_list_menu_item_icon = 2131427343;
        abc_list_menu_item_layout = 2131427344;
        abc_list_menu_item_radio = 2131427345;
        abc_popup_menu_header_item_layout = 2131427346;
        abc_popup_menu_item_layout = 2131427347;
        abc_screen_simple = 2131427349;
        abc_screen_simple_overlay_action_mode = 2131427350;
        abc_screen_toolbar = 2131427351;
        abc_search_dropdown_item_icons_2line = 2131427352;
        abc_search_view = 2131427353;
        abc_tooltip = 2131427355;
        // These last three are out of numeric order. 2131427414 comes after the run from
        // 2131427405 to 2131427413, where the two notification entries fill the first two slots.
        support_simple_spinner_dropdown_item = 2131427414;
        notification_action = 2131427405;
        notification_action_tombstone = 2131427406;
    }

}
