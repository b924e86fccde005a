/*
 * Holds configuration resource identifiers as inlined int constants in alphabetical order. The
 * values rise with gaps, for example from 2131034116 to 2131034123 between the bb_ and enable_
 * entries, so ids cannot be computed from their neighbours.
 */
package unnamed;

public final class ConfigResourceIds {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_allow_stacked_button_bar = 2131034113;
    public static final int abc_config_actionMenuItemAllCaps = 2131034114;
    public static final int bb_bottom_bar_is_portrait_mode = 2131034115;
    public static final int bb_bottom_bar_is_tablet_mode = 2131034116;
    public static final int enable_system_alarm_service_default = 2131034123;
    public static final int enable_system_foreground_service_default = 2131034124;
    public static final int enable_system_job_service_default = 2131034125;
    public static final int mtrl_btn_textappearance_all_caps = 2131034130;
    public static final int workmanager_test_configuration = 2131034131;
}
