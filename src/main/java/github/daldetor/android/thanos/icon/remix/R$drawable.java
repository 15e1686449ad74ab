/*
 * Maps 2272 names, each starting with ic_remix_, to distinct int values held in public static
 * fields of a final class that has no methods and cannot be instantiated. The values run without
 * gaps from 2131231485 to 2131233756 and rise by one per field in declaration order. The
 * declarations follow the character order of the names, so a field's value equals 2131231485 plus
 * the number of fields declared before it. Callers read a field directly, and no code here maps a
 * number back to a name. Java runs every initializer when the class is first initialized, which
 * happens on the first read of any field.
 */
package github.daldetor.android.thanos.icon.remix;

/**
 * Final, and its only constructor is private, so the class can be neither subclassed nor
 * instantiated; callers reach every member as R$drawable.name. The fields are not final, so Java
 * does not treat them as compile-time constants. Callers therefore read the current value at run
 * time instead of having it inlined, and none of these fields can be used as a case label in a
 * switch statement, because case labels need constant expressions.
 */
public final class R$drawable {
  /**
   * Private and empty, this is the class's only constructor, so no code outside the class can
   * create an instance. An instance would carry no state anyway, because every field is static.
   */
  private R$drawable() {}

  /**
   * First and lowest value, 2131231485. Each later field adds one, so the field declared n places
   * after this one holds 2131231485 + n. Names that begin with a digit come first because digits
   * sort before letters, which is why ic_remix_24_hours_fill precedes ic_remix_4k_fill: '2' comes
   * before '4'.
   */
  public static int ic_remix_24_hours_fill = 2131231485;

  public static int ic_remix_24_hours_line = 2131231486;

  public static int ic_remix_4k_fill = 2131231487;

  public static int ic_remix_4k_line = 2131231488;

  /**
   * The four digit-led fields take 2131231485 through 2131231488, so the first name beginning with
   * a starts here at 2131231489. That group holds 135 fields and runs through 2131231623.
   * ic_remix_a_b sorts ahead of ic_remix_account_box_fill because '_' comes before every lowercase
   * letter in character order.
   */
  public static int ic_remix_a_b = 2131231489;

  public static int ic_remix_account_box_fill = 2131231490;

  public static int ic_remix_account_box_line = 2131231491;

  public static int ic_remix_account_circle_fill = 2131231492;

  public static int ic_remix_account_circle_line = 2131231493;

  public static int ic_remix_account_pin_box_fill = 2131231494;

  public static int ic_remix_account_pin_box_line = 2131231495;

  public static int ic_remix_account_pin_circle_fill = 2131231496;

  public static int ic_remix_account_pin_circle_line = 2131231497;

  public static int ic_remix_add_box_fill = 2131231498;

  public static int ic_remix_add_box_line = 2131231499;

  public static int ic_remix_add_circle_fill = 2131231500;

  public static int ic_remix_add_circle_line = 2131231501;

  /**
   * ic_remix_add_fill and ic_remix_add_line are exactly one apart (2131231502 and 2131231503) only
   * because no other name sorts between them. Longer names that share the add_ stem, such as
   * ic_remix_add_box_fill and ic_remix_add_circle_line, come earlier, because 'b' and 'c' sort
   * before 'f'.
   */
  public static int ic_remix_add_fill = 2131231502;

  public static int ic_remix_add_line = 2131231503;

  public static int ic_remix_admin_fill = 2131231504;

  public static int ic_remix_admin_line = 2131231505;

  public static int ic_remix_advertisement_fill = 2131231506;

  public static int ic_remix_advertisement_line = 2131231507;

  public static int ic_remix_airplay_fill = 2131231508;

  public static int ic_remix_airplay_line = 2131231509;

  public static int ic_remix_alarm_fill = 2131231510;

  public static int ic_remix_alarm_line = 2131231511;

  public static int ic_remix_alarm_warning_fill = 2131231512;

  public static int ic_remix_alarm_warning_line = 2131231513;

  public static int ic_remix_album_fill = 2131231514;

  public static int ic_remix_album_line = 2131231515;

  public static int ic_remix_alert_fill = 2131231516;

  public static int ic_remix_alert_line = 2131231517;

  public static int ic_remix_aliens_fill = 2131231518;

  public static int ic_remix_aliens_line = 2131231519;

  /**
   * The seven ic_remix_align_ names have no _fill or _line suffix, so each one stands alone
   * instead of in a pair. They take the consecutive values 2131231520 through 2131231526, from
   * align_bottom to align_vertically.
   */
  public static int ic_remix_align_bottom = 2131231520;

  public static int ic_remix_align_center = 2131231521;

  public static int ic_remix_align_justify = 2131231522;

  public static int ic_remix_align_left = 2131231523;

  public static int ic_remix_align_right = 2131231524;

  public static int ic_remix_align_top = 2131231525;

  public static int ic_remix_align_vertically = 2131231526;

  public static int ic_remix_alipay_fill = 2131231527;

  public static int ic_remix_alipay_line = 2131231528;

  public static int ic_remix_amazon_fill = 2131231529;

  public static int ic_remix_amazon_line = 2131231530;

  public static int ic_remix_anchor_fill = 2131231531;

  public static int ic_remix_anchor_line = 2131231532;

  public static int ic_remix_ancient_gate_fill = 2131231533;

  public static int ic_remix_ancient_gate_line = 2131231534;

  public static int ic_remix_ancient_pavilion_fill = 2131231535;

  public static int ic_remix_ancient_pavilion_line = 2131231536;

  public static int ic_remix_android_fill = 2131231537;

  public static int ic_remix_android_line = 2131231538;

  public static int ic_remix_angularjs_fill = 2131231539;

  public static int ic_remix_angularjs_line = 2131231540;

  public static int ic_remix_anticlockwise_2_fill = 2131231541;

  public static int ic_remix_anticlockwise_2_line = 2131231542;

  public static int ic_remix_anticlockwise_fill = 2131231543;

  public static int ic_remix_anticlockwise_line = 2131231544;

  public static int ic_remix_app_store_fill = 2131231545;

  public static int ic_remix_app_store_line = 2131231546;

  public static int ic_remix_apple_fill = 2131231547;

  public static int ic_remix_apple_line = 2131231548;

  public static int ic_remix_apps_2_fill = 2131231549;

  public static int ic_remix_apps_2_line = 2131231550;

  public static int ic_remix_apps_fill = 2131231551;

  public static int ic_remix_apps_line = 2131231552;

  public static int ic_remix_archive_drawer_fill = 2131231553;

  public static int ic_remix_archive_drawer_line = 2131231554;

  public static int ic_remix_archive_fill = 2131231555;

  public static int ic_remix_archive_line = 2131231556;

  public static int ic_remix_arrow_down_circle_fill = 2131231557;

  public static int ic_remix_arrow_down_circle_line = 2131231558;

  public static int ic_remix_arrow_down_fill = 2131231559;

  public static int ic_remix_arrow_down_line = 2131231560;

  public static int ic_remix_arrow_down_s_fill = 2131231561;

  public static int ic_remix_arrow_down_s_line = 2131231562;

  public static int ic_remix_arrow_drop_down_fill = 2131231563;

  public static int ic_remix_arrow_drop_down_line = 2131231564;

  public static int ic_remix_arrow_drop_left_fill = 2131231565;

  public static int ic_remix_arrow_drop_left_line = 2131231566;

  public static int ic_remix_arrow_drop_right_fill = 2131231567;

  public static int ic_remix_arrow_drop_right_line = 2131231568;

  public static int ic_remix_arrow_drop_up_fill = 2131231569;

  public static int ic_remix_arrow_drop_up_line = 2131231570;

  /**
   * ic_remix_arrow_expand_up_down_fill (2131231571) has no _line partner; the next field is
   * ic_remix_arrow_go_back_fill at 2131231572. So not every _fill name here has a matching _line
   * name.
   */
  public static int ic_remix_arrow_expand_up_down_fill = 2131231571;

  public static int ic_remix_arrow_go_back_fill = 2131231572;

  public static int ic_remix_arrow_go_back_line = 2131231573;

  public static int ic_remix_arrow_go_forward_fill = 2131231574;

  public static int ic_remix_arrow_go_forward_line = 2131231575;

  public static int ic_remix_arrow_left_circle_fill = 2131231576;

  public static int ic_remix_arrow_left_circle_line = 2131231577;

  public static int ic_remix_arrow_left_down_fill = 2131231578;

  public static int ic_remix_arrow_left_down_line = 2131231579;

  public static int ic_remix_arrow_left_fill = 2131231580;

  public static int ic_remix_arrow_left_line = 2131231581;

  public static int ic_remix_arrow_left_right_fill = 2131231582;

  public static int ic_remix_arrow_left_right_line = 2131231583;

  public static int ic_remix_arrow_left_s_fill = 2131231584;

  public static int ic_remix_arrow_left_s_line = 2131231585;

  public static int ic_remix_arrow_left_up_fill = 2131231586;

  public static int ic_remix_arrow_left_up_line = 2131231587;

  public static int ic_remix_arrow_right_circle_fill = 2131231588;

  public static int ic_remix_arrow_right_circle_line = 2131231589;

  public static int ic_remix_arrow_right_down_fill = 2131231590;

  public static int ic_remix_arrow_right_down_line = 2131231591;

  public static int ic_remix_arrow_right_fill = 2131231592;

  public static int ic_remix_arrow_right_line = 2131231593;

  public static int ic_remix_arrow_right_s_fill = 2131231594;

  public static int ic_remix_arrow_right_s_line = 2131231595;

  public static int ic_remix_arrow_right_up_fill = 2131231596;

  public static int ic_remix_arrow_right_up_line = 2131231597;

  public static int ic_remix_arrow_up_circle_fill = 2131231598;

  public static int ic_remix_arrow_up_circle_line = 2131231599;

  public static int ic_remix_arrow_up_down_fill = 2131231600;

  public static int ic_remix_arrow_up_down_line = 2131231601;

  public static int ic_remix_arrow_up_fill = 2131231602;

  public static int ic_remix_arrow_up_line = 2131231603;

  public static int ic_remix_arrow_up_s_fill = 2131231604;

  public static int ic_remix_arrow_up_s_line = 2131231605;

  public static int ic_remix_artboard_2_fill = 2131231606;

  public static int ic_remix_artboard_2_line = 2131231607;

  public static int ic_remix_artboard_fill = 2131231608;

  public static int ic_remix_artboard_line = 2131231609;

  public static int ic_remix_article_fill = 2131231610;

  public static int ic_remix_article_line = 2131231611;

  public static int ic_remix_aspect_ratio_fill = 2131231612;

  public static int ic_remix_aspect_ratio_line = 2131231613;

  /**
   * ic_remix_asterisk, 2131231614, is a single unsuffixed name placed between the aspect_ratio
   * pair and the at pair by character order.
   */
  public static int ic_remix_asterisk = 2131231614;

  public static int ic_remix_at_fill = 2131231615;

  public static int ic_remix_at_line = 2131231616;

  /**
   * ic_remix_attachment_2 (2131231617) has no suffix, unlike its neighbours
   * ic_remix_attachment_fill and ic_remix_attachment_line. It sorts ahead of them because '2'
   * comes before 'f' and 'l'.
   */
  public static int ic_remix_attachment_2 = 2131231617;

  public static int ic_remix_attachment_fill = 2131231618;

  public static int ic_remix_attachment_line = 2131231619;

  public static int ic_remix_auction_fill = 2131231620;

  public static int ic_remix_auction_line = 2131231621;

  public static int ic_remix_award_fill = 2131231622;

  public static int ic_remix_award_line = 2131231623;

  /**
   * The b names start here at 2131231624, which is 139 above the first value because 139 fields
   * come before it. The group holds 139 fields and ends at 2131231762 with ic_remix_bus_wifi_line.
   */
  public static int ic_remix_baidu_fill = 2131231624;

  public static int ic_remix_baidu_line = 2131231625;

  public static int ic_remix_ball_pen_fill = 2131231626;

  public static int ic_remix_ball_pen_line = 2131231627;

  public static int ic_remix_bank_card_2_fill = 2131231628;

  public static int ic_remix_bank_card_2_line = 2131231629;

  public static int ic_remix_bank_card_fill = 2131231630;

  public static int ic_remix_bank_card_line = 2131231631;

  public static int ic_remix_bank_fill = 2131231632;

  public static int ic_remix_bank_line = 2131231633;

  public static int ic_remix_bar_chart_2_fill = 2131231634;

  public static int ic_remix_bar_chart_2_line = 2131231635;

  public static int ic_remix_bar_chart_box_fill = 2131231636;

  public static int ic_remix_bar_chart_box_line = 2131231637;

  public static int ic_remix_bar_chart_fill = 2131231638;

  public static int ic_remix_bar_chart_grouped_fill = 2131231639;

  public static int ic_remix_bar_chart_grouped_line = 2131231640;

  public static int ic_remix_bar_chart_horizontal_fill = 2131231641;

  public static int ic_remix_bar_chart_horizontal_line = 2131231642;

  public static int ic_remix_bar_chart_line = 2131231643;

  public static int ic_remix_barcode_box_fill = 2131231644;

  public static int ic_remix_barcode_box_line = 2131231645;

  public static int ic_remix_barcode_fill = 2131231646;

  public static int ic_remix_barcode_line = 2131231647;

  public static int ic_remix_barricade_fill = 2131231648;

  public static int ic_remix_barricade_line = 2131231649;

  public static int ic_remix_base_station_fill = 2131231650;

  public static int ic_remix_base_station_line = 2131231651;

  public static int ic_remix_basketball_fill = 2131231652;

  public static int ic_remix_basketball_line = 2131231653;

  public static int ic_remix_battery_2_charge_fill = 2131231654;

  public static int ic_remix_battery_2_charge_line = 2131231655;

  public static int ic_remix_battery_2_fill = 2131231656;

  public static int ic_remix_battery_2_line = 2131231657;

  public static int ic_remix_battery_charge_fill = 2131231658;

  public static int ic_remix_battery_charge_line = 2131231659;

  public static int ic_remix_battery_fill = 2131231660;

  public static int ic_remix_battery_line = 2131231661;

  public static int ic_remix_battery_low_fill = 2131231662;

  public static int ic_remix_battery_low_line = 2131231663;

  public static int ic_remix_battery_saver_fill = 2131231664;

  public static int ic_remix_battery_saver_line = 2131231665;

  public static int ic_remix_battery_share_fill = 2131231666;

  public static int ic_remix_battery_share_line = 2131231667;

  public static int ic_remix_bear_smile_fill = 2131231668;

  public static int ic_remix_bear_smile_line = 2131231669;

  public static int ic_remix_behance_fill = 2131231670;

  public static int ic_remix_behance_line = 2131231671;

  public static int ic_remix_bell_fill = 2131231672;

  public static int ic_remix_bell_line = 2131231673;

  public static int ic_remix_bike_fill = 2131231674;

  public static int ic_remix_bike_line = 2131231675;

  public static int ic_remix_bilibili_fill = 2131231676;

  public static int ic_remix_bilibili_line = 2131231677;

  public static int ic_remix_bill_fill = 2131231678;

  public static int ic_remix_bill_line = 2131231679;

  public static int ic_remix_billiards_fill = 2131231680;

  public static int ic_remix_billiards_line = 2131231681;

  public static int ic_remix_bit_coin_fill = 2131231682;

  public static int ic_remix_bit_coin_line = 2131231683;

  public static int ic_remix_blaze_fill = 2131231684;

  public static int ic_remix_blaze_line = 2131231685;

  public static int ic_remix_bluetooth_connect_fill = 2131231686;

  public static int ic_remix_bluetooth_connect_line = 2131231687;

  public static int ic_remix_bluetooth_fill = 2131231688;

  public static int ic_remix_bluetooth_line = 2131231689;

  public static int ic_remix_blur_off_fill = 2131231690;

  public static int ic_remix_blur_off_line = 2131231691;

  public static int ic_remix_body_scan_fill = 2131231692;

  public static int ic_remix_body_scan_line = 2131231693;

  /**
   * ic_remix_bold, 2131231694, is another unsuffixed single name. It sits between
   * ic_remix_body_scan_line and ic_remix_book_2_fill because 'bol' falls between 'bod' and 'boo'.
   */
  public static int ic_remix_bold = 2131231694;

  public static int ic_remix_book_2_fill = 2131231695;

  public static int ic_remix_book_2_line = 2131231696;

  public static int ic_remix_book_3_fill = 2131231697;

  public static int ic_remix_book_3_line = 2131231698;

  public static int ic_remix_book_fill = 2131231699;

  public static int ic_remix_book_line = 2131231700;

  public static int ic_remix_book_mark_fill = 2131231701;

  public static int ic_remix_book_mark_line = 2131231702;

  public static int ic_remix_book_open_fill = 2131231703;

  public static int ic_remix_book_open_line = 2131231704;

  public static int ic_remix_book_read_fill = 2131231705;

  public static int ic_remix_book_read_line = 2131231706;

  public static int ic_remix_booklet_fill = 2131231707;

  public static int ic_remix_booklet_line = 2131231708;

  public static int ic_remix_bookmark_2_fill = 2131231709;

  public static int ic_remix_bookmark_2_line = 2131231710;

  public static int ic_remix_bookmark_3_fill = 2131231711;

  public static int ic_remix_bookmark_3_line = 2131231712;

  public static int ic_remix_bookmark_fill = 2131231713;

  public static int ic_remix_bookmark_line = 2131231714;

  public static int ic_remix_boxing_fill = 2131231715;

  public static int ic_remix_boxing_line = 2131231716;

  public static int ic_remix_braces_fill = 2131231717;

  public static int ic_remix_braces_line = 2131231718;

  public static int ic_remix_brackets_fill = 2131231719;

  public static int ic_remix_brackets_line = 2131231720;

  public static int ic_remix_briefcase_2_fill = 2131231721;

  public static int ic_remix_briefcase_2_line = 2131231722;

  public static int ic_remix_briefcase_3_fill = 2131231723;

  public static int ic_remix_briefcase_3_line = 2131231724;

  public static int ic_remix_briefcase_4_fill = 2131231725;

  public static int ic_remix_briefcase_4_line = 2131231726;

  public static int ic_remix_briefcase_5_fill = 2131231727;

  public static int ic_remix_briefcase_5_line = 2131231728;

  public static int ic_remix_briefcase_fill = 2131231729;

  public static int ic_remix_briefcase_line = 2131231730;

  /**
   * ic_remix_bring_forward and ic_remix_bring_to_front (2131231731 and 2131231732) have no suffix.
   * 'f' sorts before 't', so bring_forward takes the lower value.
   */
  public static int ic_remix_bring_forward = 2131231731;

  public static int ic_remix_bring_to_front = 2131231732;

  public static int ic_remix_broadcast_fill = 2131231733;

  public static int ic_remix_broadcast_line = 2131231734;

  public static int ic_remix_brush_2_fill = 2131231735;

  public static int ic_remix_brush_2_line = 2131231736;

  public static int ic_remix_brush_3_fill = 2131231737;

  public static int ic_remix_brush_3_line = 2131231738;

  public static int ic_remix_brush_4_fill = 2131231739;

  public static int ic_remix_brush_4_line = 2131231740;

  public static int ic_remix_brush_fill = 2131231741;

  public static int ic_remix_brush_line = 2131231742;

  public static int ic_remix_bubble_chart_fill = 2131231743;

  public static int ic_remix_bubble_chart_line = 2131231744;

  public static int ic_remix_bug_2_fill = 2131231745;

  public static int ic_remix_bug_2_line = 2131231746;

  public static int ic_remix_bug_fill = 2131231747;

  public static int ic_remix_bug_line = 2131231748;

  public static int ic_remix_building_2_fill = 2131231749;

  public static int ic_remix_building_2_line = 2131231750;

  public static int ic_remix_building_3_fill = 2131231751;

  public static int ic_remix_building_3_line = 2131231752;

  public static int ic_remix_building_4_fill = 2131231753;

  public static int ic_remix_building_4_line = 2131231754;

  public static int ic_remix_building_fill = 2131231755;

  public static int ic_remix_building_line = 2131231756;

  public static int ic_remix_bus_2_fill = 2131231757;

  public static int ic_remix_bus_2_line = 2131231758;

  public static int ic_remix_bus_fill = 2131231759;

  public static int ic_remix_bus_line = 2131231760;

  public static int ic_remix_bus_wifi_fill = 2131231761;

  public static int ic_remix_bus_wifi_line = 2131231762;

  /**
   * The c names start here at 2131231763 (278 fields before it). The group holds 249 fields and
   * runs through 2131232011, ending with ic_remix_customer_service_line.
   */
  public static int ic_remix_cactus_fill = 2131231763;

  public static int ic_remix_cactus_line = 2131231764;

  public static int ic_remix_cake_2_fill = 2131231765;

  public static int ic_remix_cake_2_line = 2131231766;

  public static int ic_remix_cake_3_fill = 2131231767;

  public static int ic_remix_cake_3_line = 2131231768;

  public static int ic_remix_cake_fill = 2131231769;

  public static int ic_remix_cake_line = 2131231770;

  public static int ic_remix_calculator_fill = 2131231771;

  public static int ic_remix_calculator_line = 2131231772;

  public static int ic_remix_calendar_2_fill = 2131231773;

  public static int ic_remix_calendar_2_line = 2131231774;

  public static int ic_remix_calendar_check_fill = 2131231775;

  public static int ic_remix_calendar_check_line = 2131231776;

  public static int ic_remix_calendar_event_fill = 2131231777;

  public static int ic_remix_calendar_event_line = 2131231778;

  public static int ic_remix_calendar_fill = 2131231779;

  public static int ic_remix_calendar_line = 2131231780;

  public static int ic_remix_calendar_todo_fill = 2131231781;

  public static int ic_remix_calendar_todo_line = 2131231782;

  public static int ic_remix_camera_2_fill = 2131231783;

  public static int ic_remix_camera_2_line = 2131231784;

  public static int ic_remix_camera_3_fill = 2131231785;

  public static int ic_remix_camera_3_line = 2131231786;

  /**
   * ic_remix_camera_fill is 2131231787 but ic_remix_camera_line is 2131231790, three apart.
   * ic_remix_camera_lens_fill and ic_remix_camera_lens_line sort between them because 'e' comes
   * before 'i'. So a name's _line value is not always its _fill value plus one; the gap depends on
   * how many names fall between the two in character order.
   */
  public static int ic_remix_camera_fill = 2131231787;

  public static int ic_remix_camera_lens_fill = 2131231788;

  public static int ic_remix_camera_lens_line = 2131231789;

  public static int ic_remix_camera_line = 2131231790;

  public static int ic_remix_camera_off_fill = 2131231791;

  public static int ic_remix_camera_off_line = 2131231792;

  public static int ic_remix_camera_switch_fill = 2131231793;

  public static int ic_remix_camera_switch_line = 2131231794;

  public static int ic_remix_capsule_fill = 2131231795;

  public static int ic_remix_capsule_line = 2131231796;

  public static int ic_remix_car_fill = 2131231797;

  public static int ic_remix_car_line = 2131231798;

  public static int ic_remix_car_washing_fill = 2131231799;

  public static int ic_remix_car_washing_line = 2131231800;

  public static int ic_remix_caravan_fill = 2131231801;

  public static int ic_remix_caravan_line = 2131231802;

  public static int ic_remix_cast_fill = 2131231803;

  public static int ic_remix_cast_line = 2131231804;

  public static int ic_remix_cellphone_fill = 2131231805;

  public static int ic_remix_cellphone_line = 2131231806;

  public static int ic_remix_celsius_fill = 2131231807;

  public static int ic_remix_celsius_line = 2131231808;

  public static int ic_remix_centos_fill = 2131231809;

  public static int ic_remix_centos_line = 2131231810;

  public static int ic_remix_character_recognition_fill = 2131231811;

  public static int ic_remix_character_recognition_line = 2131231812;

  public static int ic_remix_charging_pile_2_fill = 2131231813;

  public static int ic_remix_charging_pile_2_line = 2131231814;

  public static int ic_remix_charging_pile_fill = 2131231815;

  public static int ic_remix_charging_pile_line = 2131231816;

  public static int ic_remix_chat_1_fill = 2131231817;

  public static int ic_remix_chat_1_line = 2131231818;

  public static int ic_remix_chat_2_fill = 2131231819;

  public static int ic_remix_chat_2_line = 2131231820;

  public static int ic_remix_chat_3_fill = 2131231821;

  public static int ic_remix_chat_3_line = 2131231822;

  public static int ic_remix_chat_4_fill = 2131231823;

  public static int ic_remix_chat_4_line = 2131231824;

  public static int ic_remix_chat_check_fill = 2131231825;

  public static int ic_remix_chat_check_line = 2131231826;

  public static int ic_remix_chat_delete_fill = 2131231827;

  public static int ic_remix_chat_delete_line = 2131231828;

  public static int ic_remix_chat_download_fill = 2131231829;

  public static int ic_remix_chat_download_line = 2131231830;

  public static int ic_remix_chat_follow_up_fill = 2131231831;

  public static int ic_remix_chat_follow_up_line = 2131231832;

  public static int ic_remix_chat_forward_fill = 2131231833;

  public static int ic_remix_chat_forward_line = 2131231834;

  public static int ic_remix_chat_heart_fill = 2131231835;

  public static int ic_remix_chat_heart_line = 2131231836;

  public static int ic_remix_chat_history_fill = 2131231837;

  public static int ic_remix_chat_history_line = 2131231838;

  public static int ic_remix_chat_new_fill = 2131231839;

  public static int ic_remix_chat_new_line = 2131231840;

  public static int ic_remix_chat_off_fill = 2131231841;

  public static int ic_remix_chat_off_line = 2131231842;

  public static int ic_remix_chat_poll_fill = 2131231843;

  public static int ic_remix_chat_poll_line = 2131231844;

  public static int ic_remix_chat_private_fill = 2131231845;

  public static int ic_remix_chat_private_line = 2131231846;

  public static int ic_remix_chat_quote_fill = 2131231847;

  public static int ic_remix_chat_quote_line = 2131231848;

  public static int ic_remix_chat_settings_fill = 2131231849;

  public static int ic_remix_chat_settings_line = 2131231850;

  public static int ic_remix_chat_smile_2_fill = 2131231851;

  public static int ic_remix_chat_smile_2_line = 2131231852;

  public static int ic_remix_chat_smile_3_fill = 2131231853;

  public static int ic_remix_chat_smile_3_line = 2131231854;

  public static int ic_remix_chat_smile_fill = 2131231855;

  public static int ic_remix_chat_smile_line = 2131231856;

  public static int ic_remix_chat_upload_fill = 2131231857;

  public static int ic_remix_chat_upload_line = 2131231858;

  public static int ic_remix_chat_voice_fill = 2131231859;

  public static int ic_remix_chat_voice_line = 2131231860;

  public static int ic_remix_check_double_fill = 2131231861;

  public static int ic_remix_check_double_line = 2131231862;

  public static int ic_remix_check_fill = 2131231863;

  public static int ic_remix_check_line = 2131231864;

  public static int ic_remix_checkbox_blank_circle_fill = 2131231865;

  public static int ic_remix_checkbox_blank_circle_line = 2131231866;

  public static int ic_remix_checkbox_blank_fill = 2131231867;

  public static int ic_remix_checkbox_blank_line = 2131231868;

  public static int ic_remix_checkbox_circle_fill = 2131231869;

  public static int ic_remix_checkbox_circle_line = 2131231870;

  public static int ic_remix_checkbox_fill = 2131231871;

  public static int ic_remix_checkbox_indeterminate_fill = 2131231872;

  public static int ic_remix_checkbox_indeterminate_line = 2131231873;

  public static int ic_remix_checkbox_line = 2131231874;

  public static int ic_remix_checkbox_multiple_blank_fill = 2131231875;

  public static int ic_remix_checkbox_multiple_blank_line = 2131231876;

  public static int ic_remix_checkbox_multiple_fill = 2131231877;

  public static int ic_remix_checkbox_multiple_line = 2131231878;

  public static int ic_remix_china_railway_fill = 2131231879;

  public static int ic_remix_china_railway_line = 2131231880;

  public static int ic_remix_chrome_fill = 2131231881;

  public static int ic_remix_chrome_line = 2131231882;

  public static int ic_remix_clapperboard_fill = 2131231883;

  public static int ic_remix_clapperboard_line = 2131231884;

  public static int ic_remix_clipboard_fill = 2131231885;

  public static int ic_remix_clipboard_line = 2131231886;

  public static int ic_remix_clockwise_2_fill = 2131231887;

  public static int ic_remix_clockwise_2_line = 2131231888;

  public static int ic_remix_clockwise_fill = 2131231889;

  public static int ic_remix_clockwise_line = 2131231890;

  public static int ic_remix_close_circle_fill = 2131231891;

  public static int ic_remix_close_circle_line = 2131231892;

  public static int ic_remix_close_fill = 2131231893;

  public static int ic_remix_close_line = 2131231894;

  public static int ic_remix_closed_captioning_fill = 2131231895;

  public static int ic_remix_closed_captioning_line = 2131231896;

  public static int ic_remix_cloud_fill = 2131231897;

  public static int ic_remix_cloud_line = 2131231898;

  public static int ic_remix_cloud_off_fill = 2131231899;

  public static int ic_remix_cloud_off_line = 2131231900;

  public static int ic_remix_cloud_windy_fill = 2131231901;

  public static int ic_remix_cloud_windy_line = 2131231902;

  public static int ic_remix_cloudy_2_fill = 2131231903;

  public static int ic_remix_cloudy_2_line = 2131231904;

  public static int ic_remix_cloudy_fill = 2131231905;

  public static int ic_remix_cloudy_line = 2131231906;

  public static int ic_remix_code_box_fill = 2131231907;

  public static int ic_remix_code_box_line = 2131231908;

  public static int ic_remix_code_fill = 2131231909;

  public static int ic_remix_code_line = 2131231910;

  public static int ic_remix_code_s_fill = 2131231911;

  public static int ic_remix_code_s_line = 2131231912;

  public static int ic_remix_code_s_slash_fill = 2131231913;

  public static int ic_remix_code_s_slash_line = 2131231914;

  /**
   * ic_remix_code_view (2131231915) has no suffix. It sorts ahead of ic_remix_codepen_fill because
   * '_' comes before 'p'.
   */
  public static int ic_remix_code_view = 2131231915;

  public static int ic_remix_codepen_fill = 2131231916;

  public static int ic_remix_codepen_line = 2131231917;

  public static int ic_remix_coin_fill = 2131231918;

  public static int ic_remix_coin_line = 2131231919;

  public static int ic_remix_coins_fill = 2131231920;

  public static int ic_remix_coins_line = 2131231921;

  public static int ic_remix_collage_fill = 2131231922;

  public static int ic_remix_collage_line = 2131231923;

  public static int ic_remix_command_fill = 2131231924;

  public static int ic_remix_command_line = 2131231925;

  public static int ic_remix_community_fill = 2131231926;

  public static int ic_remix_community_line = 2131231927;

  public static int ic_remix_compass_2_fill = 2131231928;

  public static int ic_remix_compass_2_line = 2131231929;

  public static int ic_remix_compass_3_fill = 2131231930;

  public static int ic_remix_compass_3_line = 2131231931;

  public static int ic_remix_compass_4_fill = 2131231932;

  public static int ic_remix_compass_4_line = 2131231933;

  public static int ic_remix_compass_discover_fill = 2131231934;

  public static int ic_remix_compass_discover_line = 2131231935;

  public static int ic_remix_compass_fill = 2131231936;

  public static int ic_remix_compass_line = 2131231937;

  public static int ic_remix_compasses_2_fill = 2131231938;

  public static int ic_remix_compasses_2_line = 2131231939;

  public static int ic_remix_compasses_fill = 2131231940;

  public static int ic_remix_compasses_line = 2131231941;

  public static int ic_remix_computer_fill = 2131231942;

  public static int ic_remix_computer_line = 2131231943;

  public static int ic_remix_contacts_book_2_fill = 2131231944;

  public static int ic_remix_contacts_book_2_line = 2131231945;

  public static int ic_remix_contacts_book_fill = 2131231946;

  public static int ic_remix_contacts_book_line = 2131231947;

  public static int ic_remix_contacts_book_upload_fill = 2131231948;

  public static int ic_remix_contacts_book_upload_line = 2131231949;

  public static int ic_remix_contacts_fill = 2131231950;

  public static int ic_remix_contacts_line = 2131231951;

  public static int ic_remix_contrast_2_fill = 2131231952;

  public static int ic_remix_contrast_2_line = 2131231953;

  public static int ic_remix_contrast_drop_2_fill = 2131231954;

  public static int ic_remix_contrast_drop_2_line = 2131231955;

  public static int ic_remix_contrast_drop_fill = 2131231956;

  public static int ic_remix_contrast_drop_line = 2131231957;

  public static int ic_remix_contrast_fill = 2131231958;

  public static int ic_remix_contrast_line = 2131231959;

  public static int ic_remix_copper_coin_fill = 2131231960;

  public static int ic_remix_copper_coin_line = 2131231961;

  public static int ic_remix_copper_diamond_fill = 2131231962;

  public static int ic_remix_copper_diamond_line = 2131231963;

  public static int ic_remix_copyleft_fill = 2131231964;

  public static int ic_remix_copyleft_line = 2131231965;

  public static int ic_remix_copyright_fill = 2131231966;

  public static int ic_remix_copyright_line = 2131231967;

  public static int ic_remix_coreos_fill = 2131231968;

  public static int ic_remix_coreos_line = 2131231969;

  public static int ic_remix_coupon_2_fill = 2131231970;

  public static int ic_remix_coupon_2_line = 2131231971;

  public static int ic_remix_coupon_3_fill = 2131231972;

  public static int ic_remix_coupon_3_line = 2131231973;

  public static int ic_remix_coupon_4_fill = 2131231974;

  public static int ic_remix_coupon_4_line = 2131231975;

  public static int ic_remix_coupon_5_fill = 2131231976;

  public static int ic_remix_coupon_5_line = 2131231977;

  public static int ic_remix_coupon_fill = 2131231978;

  public static int ic_remix_coupon_line = 2131231979;

  public static int ic_remix_cpu_fill = 2131231980;

  public static int ic_remix_cpu_line = 2131231981;

  public static int ic_remix_creative_commons_by_fill = 2131231982;

  public static int ic_remix_creative_commons_by_line = 2131231983;

  public static int ic_remix_creative_commons_fill = 2131231984;

  public static int ic_remix_creative_commons_line = 2131231985;

  public static int ic_remix_creative_commons_nc_fill = 2131231986;

  public static int ic_remix_creative_commons_nc_line = 2131231987;

  public static int ic_remix_creative_commons_nd_fill = 2131231988;

  public static int ic_remix_creative_commons_nd_line = 2131231989;

  public static int ic_remix_creative_commons_sa_fill = 2131231990;

  public static int ic_remix_creative_commons_sa_line = 2131231991;

  public static int ic_remix_creative_commons_zero_fill = 2131231992;

  public static int ic_remix_creative_commons_zero_line = 2131231993;

  public static int ic_remix_criminal_fill = 2131231994;

  public static int ic_remix_criminal_line = 2131231995;

  public static int ic_remix_crop_2_fill = 2131231996;

  public static int ic_remix_crop_2_line = 2131231997;

  public static int ic_remix_crop_fill = 2131231998;

  public static int ic_remix_crop_line = 2131231999;

  /**
   * A worked check of the position rule: 515 fields come before ic_remix_css3_fill, and 2131231485
   * + 515 = 2131232000, which is the value below.
   */
  public static int ic_remix_css3_fill = 2131232000;

  public static int ic_remix_css3_line = 2131232001;

  public static int ic_remix_cup_fill = 2131232002;

  public static int ic_remix_cup_line = 2131232003;

  public static int ic_remix_currency_fill = 2131232004;

  public static int ic_remix_currency_line = 2131232005;

  public static int ic_remix_cursor_fill = 2131232006;

  public static int ic_remix_cursor_line = 2131232007;

  public static int ic_remix_customer_service_2_fill = 2131232008;

  public static int ic_remix_customer_service_2_line = 2131232009;

  public static int ic_remix_customer_service_fill = 2131232010;

  public static int ic_remix_customer_service_line = 2131232011;

  /**
   * The d names start here at 2131232012 (527 fields before it). The group holds 102 fields and
   * runs through ic_remix_dvd_line at 2131232113.
   */
  public static int ic_remix_dashboard_2_fill = 2131232012;

  public static int ic_remix_dashboard_2_line = 2131232013;

  public static int ic_remix_dashboard_3_fill = 2131232014;

  public static int ic_remix_dashboard_3_line = 2131232015;

  public static int ic_remix_dashboard_fill = 2131232016;

  public static int ic_remix_dashboard_line = 2131232017;

  public static int ic_remix_database_2_fill = 2131232018;

  public static int ic_remix_database_2_line = 2131232019;

  public static int ic_remix_database_fill = 2131232020;

  public static int ic_remix_database_line = 2131232021;

  public static int ic_remix_delete_back_2_fill = 2131232022;

  public static int ic_remix_delete_back_2_line = 2131232023;

  public static int ic_remix_delete_back_fill = 2131232024;

  public static int ic_remix_delete_back_line = 2131232025;

  public static int ic_remix_delete_bin_2_fill = 2131232026;

  public static int ic_remix_delete_bin_2_line = 2131232027;

  public static int ic_remix_delete_bin_3_fill = 2131232028;

  public static int ic_remix_delete_bin_3_line = 2131232029;

  public static int ic_remix_delete_bin_4_fill = 2131232030;

  public static int ic_remix_delete_bin_4_line = 2131232031;

  public static int ic_remix_delete_bin_5_fill = 2131232032;

  public static int ic_remix_delete_bin_5_line = 2131232033;

  public static int ic_remix_delete_bin_6_fill = 2131232034;

  public static int ic_remix_delete_bin_6_line = 2131232035;

  public static int ic_remix_delete_bin_7_fill = 2131232036;

  public static int ic_remix_delete_bin_7_line = 2131232037;

  public static int ic_remix_delete_bin_fill = 2131232038;

  public static int ic_remix_delete_bin_line = 2131232039;

  /**
   * ic_remix_delete_column and ic_remix_delete_row (2131232040 and 2131232041) carry no suffix.
   * They follow every ic_remix_delete_bin_ field, because 'c' and 'r' sort after 'b'.
   */
  public static int ic_remix_delete_column = 2131232040;

  public static int ic_remix_delete_row = 2131232041;

  public static int ic_remix_device_fill = 2131232042;

  public static int ic_remix_device_line = 2131232043;

  public static int ic_remix_device_recover_fill = 2131232044;

  public static int ic_remix_device_recover_line = 2131232045;

  public static int ic_remix_dingding_fill = 2131232046;

  public static int ic_remix_dingding_line = 2131232047;

  public static int ic_remix_direction_fill = 2131232048;

  public static int ic_remix_direction_line = 2131232049;

  public static int ic_remix_disc_fill = 2131232050;

  public static int ic_remix_disc_line = 2131232051;

  public static int ic_remix_discord_fill = 2131232052;

  public static int ic_remix_discord_line = 2131232053;

  public static int ic_remix_discuss_fill = 2131232054;

  public static int ic_remix_discuss_line = 2131232055;

  public static int ic_remix_dislike_fill = 2131232056;

  public static int ic_remix_dislike_line = 2131232057;

  public static int ic_remix_disqus_fill = 2131232058;

  public static int ic_remix_disqus_line = 2131232059;

  public static int ic_remix_divide_fill = 2131232060;

  public static int ic_remix_divide_line = 2131232061;

  public static int ic_remix_donut_chart_fill = 2131232062;

  public static int ic_remix_donut_chart_line = 2131232063;

  public static int ic_remix_door_closed_fill = 2131232064;

  public static int ic_remix_door_closed_line = 2131232065;

  public static int ic_remix_door_fill = 2131232066;

  public static int ic_remix_door_line = 2131232067;

  public static int ic_remix_door_lock_box_fill = 2131232068;

  public static int ic_remix_door_lock_box_line = 2131232069;

  public static int ic_remix_door_lock_fill = 2131232070;

  public static int ic_remix_door_lock_line = 2131232071;

  public static int ic_remix_door_open_fill = 2131232072;

  public static int ic_remix_door_open_line = 2131232073;

  public static int ic_remix_dossier_fill = 2131232074;

  public static int ic_remix_dossier_line = 2131232075;

  public static int ic_remix_douban_fill = 2131232076;

  public static int ic_remix_douban_line = 2131232077;

  /**
   * ic_remix_double_quotes_l and ic_remix_double_quotes_r end in _l and _r rather than _fill and
   * _line. They hold 2131232078 and 2131232079.
   */
  public static int ic_remix_double_quotes_l = 2131232078;

  public static int ic_remix_double_quotes_r = 2131232079;

  public static int ic_remix_download_2_fill = 2131232080;

  public static int ic_remix_download_2_line = 2131232081;

  public static int ic_remix_download_cloud_2_fill = 2131232082;

  public static int ic_remix_download_cloud_2_line = 2131232083;

  public static int ic_remix_download_cloud_fill = 2131232084;

  public static int ic_remix_download_cloud_line = 2131232085;

  public static int ic_remix_download_fill = 2131232086;

  public static int ic_remix_download_line = 2131232087;

  public static int ic_remix_draft_fill = 2131232088;

  public static int ic_remix_draft_line = 2131232089;

  public static int ic_remix_drag_drop_fill = 2131232090;

  public static int ic_remix_drag_drop_line = 2131232091;

  public static int ic_remix_drag_move_2_fill = 2131232092;

  public static int ic_remix_drag_move_2_line = 2131232093;

  public static int ic_remix_drag_move_fill = 2131232094;

  public static int ic_remix_drag_move_line = 2131232095;

  public static int ic_remix_dribbble_fill = 2131232096;

  public static int ic_remix_dribbble_line = 2131232097;

  public static int ic_remix_drive_fill = 2131232098;

  public static int ic_remix_drive_line = 2131232099;

  public static int ic_remix_drizzle_fill = 2131232100;

  public static int ic_remix_drizzle_line = 2131232101;

  public static int ic_remix_drop_fill = 2131232102;

  public static int ic_remix_drop_line = 2131232103;

  public static int ic_remix_dropbox_fill = 2131232104;

  public static int ic_remix_dropbox_line = 2131232105;

  public static int ic_remix_dual_sim_1_fill = 2131232106;

  public static int ic_remix_dual_sim_1_line = 2131232107;

  public static int ic_remix_dual_sim_2_fill = 2131232108;

  public static int ic_remix_dual_sim_2_line = 2131232109;

  public static int ic_remix_dv_fill = 2131232110;

  public static int ic_remix_dv_line = 2131232111;

  public static int ic_remix_dvd_fill = 2131232112;

  public static int ic_remix_dvd_line = 2131232113;

  /**
   * The e names start here at 2131232114 (629 fields before it). The group holds 67 fields and
   * runs through ic_remix_eye_off_line at 2131232180. ic_remix_e_bike_2_fill comes before
   * ic_remix_earth_fill because '_' sorts before 'a'.
   */
  public static int ic_remix_e_bike_2_fill = 2131232114;

  public static int ic_remix_e_bike_2_line = 2131232115;

  public static int ic_remix_e_bike_fill = 2131232116;

  public static int ic_remix_e_bike_line = 2131232117;

  public static int ic_remix_earth_fill = 2131232118;

  public static int ic_remix_earth_line = 2131232119;

  public static int ic_remix_earthquake_fill = 2131232120;

  public static int ic_remix_earthquake_line = 2131232121;

  public static int ic_remix_edge_fill = 2131232122;

  public static int ic_remix_edge_line = 2131232123;

  public static int ic_remix_edit_2_fill = 2131232124;

  public static int ic_remix_edit_2_line = 2131232125;

  public static int ic_remix_edit_box_fill = 2131232126;

  public static int ic_remix_edit_box_line = 2131232127;

  public static int ic_remix_edit_circle_fill = 2131232128;

  public static int ic_remix_edit_circle_line = 2131232129;

  public static int ic_remix_edit_fill = 2131232130;

  public static int ic_remix_edit_line = 2131232131;

  public static int ic_remix_eject_fill = 2131232132;

  public static int ic_remix_eject_line = 2131232133;

  public static int ic_remix_emotion_2_fill = 2131232134;

  public static int ic_remix_emotion_2_line = 2131232135;

  /**
   * ic_remix_emotion_fill is 2131232136 and ic_remix_emotion_line is 2131232141, five apart. The
   * happy and laugh pairs, four fields in all, sort between them.
   */
  public static int ic_remix_emotion_fill = 2131232136;

  public static int ic_remix_emotion_happy_fill = 2131232137;

  public static int ic_remix_emotion_happy_line = 2131232138;

  public static int ic_remix_emotion_laugh_fill = 2131232139;

  public static int ic_remix_emotion_laugh_line = 2131232140;

  public static int ic_remix_emotion_line = 2131232141;

  public static int ic_remix_emotion_normal_fill = 2131232142;

  public static int ic_remix_emotion_normal_line = 2131232143;

  public static int ic_remix_emotion_sad_fill = 2131232144;

  public static int ic_remix_emotion_sad_line = 2131232145;

  public static int ic_remix_emotion_unhappy_fill = 2131232146;

  public static int ic_remix_emotion_unhappy_line = 2131232147;

  public static int ic_remix_empathize_fill = 2131232148;

  public static int ic_remix_empathize_line = 2131232149;

  /**
   * ic_remix_emphasis, ic_remix_emphasis_cn and ic_remix_english_input are unsuffixed singles
   * holding 2131232150 through 2131232152. The shorter emphasis sorts before emphasis_cn because a
   * name that is a prefix of another comes first.
   */
  public static int ic_remix_emphasis = 2131232150;

  public static int ic_remix_emphasis_cn = 2131232151;

  public static int ic_remix_english_input = 2131232152;

  public static int ic_remix_equalizer_fill = 2131232153;

  public static int ic_remix_equalizer_line = 2131232154;

  public static int ic_remix_eraser_fill = 2131232155;

  public static int ic_remix_eraser_line = 2131232156;

  public static int ic_remix_error_warning_fill = 2131232157;

  public static int ic_remix_error_warning_line = 2131232158;

  public static int ic_remix_evernote_fill = 2131232159;

  public static int ic_remix_evernote_line = 2131232160;

  public static int ic_remix_exchange_box_fill = 2131232161;

  public static int ic_remix_exchange_box_line = 2131232162;

  public static int ic_remix_exchange_cny_fill = 2131232163;

  public static int ic_remix_exchange_cny_line = 2131232164;

  public static int ic_remix_exchange_dollar_fill = 2131232165;

  public static int ic_remix_exchange_dollar_line = 2131232166;

  public static int ic_remix_exchange_fill = 2131232167;

  public static int ic_remix_exchange_funds_fill = 2131232168;

  public static int ic_remix_exchange_funds_line = 2131232169;

  public static int ic_remix_exchange_line = 2131232170;

  public static int ic_remix_external_link_fill = 2131232171;

  public static int ic_remix_external_link_line = 2131232172;

  public static int ic_remix_eye_2_fill = 2131232173;

  public static int ic_remix_eye_2_line = 2131232174;

  public static int ic_remix_eye_close_fill = 2131232175;

  public static int ic_remix_eye_close_line = 2131232176;

  public static int ic_remix_eye_fill = 2131232177;

  public static int ic_remix_eye_line = 2131232178;

  public static int ic_remix_eye_off_fill = 2131232179;

  public static int ic_remix_eye_off_line = 2131232180;

  /**
   * The f names start here at 2131232181 (696 fields before it). The group holds 236 fields and
   * runs through ic_remix_funds_line at 2131232416.
   */
  public static int ic_remix_facebook_box_fill = 2131232181;

  public static int ic_remix_facebook_box_line = 2131232182;

  public static int ic_remix_facebook_circle_fill = 2131232183;

  public static int ic_remix_facebook_circle_line = 2131232184;

  public static int ic_remix_facebook_fill = 2131232185;

  public static int ic_remix_facebook_line = 2131232186;

  public static int ic_remix_fahrenheit_fill = 2131232187;

  public static int ic_remix_fahrenheit_line = 2131232188;

  public static int ic_remix_feedback_fill = 2131232189;

  public static int ic_remix_feedback_line = 2131232190;

  public static int ic_remix_file_2_fill = 2131232191;

  public static int ic_remix_file_2_line = 2131232192;

  public static int ic_remix_file_3_fill = 2131232193;

  public static int ic_remix_file_3_line = 2131232194;

  public static int ic_remix_file_4_fill = 2131232195;

  public static int ic_remix_file_4_line = 2131232196;

  public static int ic_remix_file_add_fill = 2131232197;

  public static int ic_remix_file_add_line = 2131232198;

  public static int ic_remix_file_chart_2_fill = 2131232199;

  public static int ic_remix_file_chart_2_line = 2131232200;

  public static int ic_remix_file_chart_fill = 2131232201;

  public static int ic_remix_file_chart_line = 2131232202;

  public static int ic_remix_file_cloud_fill = 2131232203;

  public static int ic_remix_file_cloud_line = 2131232204;

  public static int ic_remix_file_code_fill = 2131232205;

  public static int ic_remix_file_code_line = 2131232206;

  public static int ic_remix_file_copy_2_fill = 2131232207;

  public static int ic_remix_file_copy_2_line = 2131232208;

  public static int ic_remix_file_copy_fill = 2131232209;

  public static int ic_remix_file_copy_line = 2131232210;

  public static int ic_remix_file_damage_fill = 2131232211;

  public static int ic_remix_file_damage_line = 2131232212;

  public static int ic_remix_file_download_fill = 2131232213;

  public static int ic_remix_file_download_line = 2131232214;

  public static int ic_remix_file_edit_fill = 2131232215;

  public static int ic_remix_file_edit_line = 2131232216;

  public static int ic_remix_file_excel_2_fill = 2131232217;

  public static int ic_remix_file_excel_2_line = 2131232218;

  public static int ic_remix_file_excel_fill = 2131232219;

  public static int ic_remix_file_excel_line = 2131232220;

  /**
   * ic_remix_file_fill is 2131232221 and ic_remix_file_line is 2131232232, eleven apart. The ten
   * fields of the forbid, gif, history, hwp and info pairs sort between them.
   */
  public static int ic_remix_file_fill = 2131232221;

  public static int ic_remix_file_forbid_fill = 2131232222;

  public static int ic_remix_file_forbid_line = 2131232223;

  public static int ic_remix_file_gif_fill = 2131232224;

  public static int ic_remix_file_gif_line = 2131232225;

  public static int ic_remix_file_history_fill = 2131232226;

  public static int ic_remix_file_history_line = 2131232227;

  public static int ic_remix_file_hwp_fill = 2131232228;

  public static int ic_remix_file_hwp_line = 2131232229;

  public static int ic_remix_file_info_fill = 2131232230;

  public static int ic_remix_file_info_line = 2131232231;

  public static int ic_remix_file_line = 2131232232;

  public static int ic_remix_file_list_2_fill = 2131232233;

  public static int ic_remix_file_list_2_line = 2131232234;

  public static int ic_remix_file_list_3_fill = 2131232235;

  public static int ic_remix_file_list_3_line = 2131232236;

  public static int ic_remix_file_list_fill = 2131232237;

  public static int ic_remix_file_list_line = 2131232238;

  public static int ic_remix_file_lock_fill = 2131232239;

  public static int ic_remix_file_lock_line = 2131232240;

  public static int ic_remix_file_mark_fill = 2131232241;

  public static int ic_remix_file_mark_line = 2131232242;

  public static int ic_remix_file_music_fill = 2131232243;

  public static int ic_remix_file_music_line = 2131232244;

  public static int ic_remix_file_paper_2_fill = 2131232245;

  public static int ic_remix_file_paper_2_line = 2131232246;

  public static int ic_remix_file_paper_fill = 2131232247;

  public static int ic_remix_file_paper_line = 2131232248;

  public static int ic_remix_file_pdf_fill = 2131232249;

  public static int ic_remix_file_pdf_line = 2131232250;

  public static int ic_remix_file_ppt_2_fill = 2131232251;

  public static int ic_remix_file_ppt_2_line = 2131232252;

  public static int ic_remix_file_ppt_fill = 2131232253;

  public static int ic_remix_file_ppt_line = 2131232254;

  public static int ic_remix_file_reduce_fill = 2131232255;

  public static int ic_remix_file_reduce_line = 2131232256;

  public static int ic_remix_file_search_fill = 2131232257;

  public static int ic_remix_file_search_line = 2131232258;

  public static int ic_remix_file_settings_fill = 2131232259;

  public static int ic_remix_file_settings_line = 2131232260;

  public static int ic_remix_file_shield_2_fill = 2131232261;

  public static int ic_remix_file_shield_2_line = 2131232262;

  public static int ic_remix_file_shield_fill = 2131232263;

  public static int ic_remix_file_shield_line = 2131232264;

  public static int ic_remix_file_shred_fill = 2131232265;

  public static int ic_remix_file_shred_line = 2131232266;

  public static int ic_remix_file_text_fill = 2131232267;

  public static int ic_remix_file_text_line = 2131232268;

  public static int ic_remix_file_transfer_fill = 2131232269;

  public static int ic_remix_file_transfer_line = 2131232270;

  public static int ic_remix_file_unknow_fill = 2131232271;

  public static int ic_remix_file_unknow_line = 2131232272;

  public static int ic_remix_file_upload_fill = 2131232273;

  public static int ic_remix_file_upload_line = 2131232274;

  public static int ic_remix_file_user_fill = 2131232275;

  public static int ic_remix_file_user_line = 2131232276;

  public static int ic_remix_file_warning_fill = 2131232277;

  public static int ic_remix_file_warning_line = 2131232278;

  public static int ic_remix_file_word_2_fill = 2131232279;

  public static int ic_remix_file_word_2_line = 2131232280;

  public static int ic_remix_file_word_fill = 2131232281;

  public static int ic_remix_file_word_line = 2131232282;

  public static int ic_remix_file_zip_fill = 2131232283;

  public static int ic_remix_file_zip_line = 2131232284;

  public static int ic_remix_film_fill = 2131232285;

  public static int ic_remix_film_line = 2131232286;

  public static int ic_remix_filter_2_fill = 2131232287;

  public static int ic_remix_filter_2_line = 2131232288;

  public static int ic_remix_filter_3_fill = 2131232289;

  public static int ic_remix_filter_3_line = 2131232290;

  public static int ic_remix_filter_fill = 2131232291;

  public static int ic_remix_filter_line = 2131232292;

  public static int ic_remix_filter_off_fill = 2131232293;

  public static int ic_remix_filter_off_line = 2131232294;

  public static int ic_remix_find_replace_fill = 2131232295;

  public static int ic_remix_find_replace_line = 2131232296;

  public static int ic_remix_finder_fill = 2131232297;

  public static int ic_remix_finder_line = 2131232298;

  public static int ic_remix_fingerprint_2_fill = 2131232299;

  public static int ic_remix_fingerprint_2_line = 2131232300;

  public static int ic_remix_fingerprint_fill = 2131232301;

  public static int ic_remix_fingerprint_line = 2131232302;

  public static int ic_remix_fire_fill = 2131232303;

  public static int ic_remix_fire_line = 2131232304;

  public static int ic_remix_firefox_fill = 2131232305;

  public static int ic_remix_firefox_line = 2131232306;

  public static int ic_remix_first_aid_kit_fill = 2131232307;

  public static int ic_remix_first_aid_kit_line = 2131232308;

  public static int ic_remix_flag_2_fill = 2131232309;

  public static int ic_remix_flag_2_line = 2131232310;

  public static int ic_remix_flag_fill = 2131232311;

  public static int ic_remix_flag_line = 2131232312;

  public static int ic_remix_flashlight_fill = 2131232313;

  public static int ic_remix_flashlight_line = 2131232314;

  public static int ic_remix_flask_fill = 2131232315;

  public static int ic_remix_flask_line = 2131232316;

  public static int ic_remix_flight_land_fill = 2131232317;

  public static int ic_remix_flight_land_line = 2131232318;

  public static int ic_remix_flight_takeoff_fill = 2131232319;

  public static int ic_remix_flight_takeoff_line = 2131232320;

  public static int ic_remix_flood_fill = 2131232321;

  public static int ic_remix_flood_line = 2131232322;

  /**
   * ic_remix_flow_chart, 2131232323, is an unsuffixed single between the flood pair and the
   * flutter pair.
   */
  public static int ic_remix_flow_chart = 2131232323;

  public static int ic_remix_flutter_fill = 2131232324;

  public static int ic_remix_flutter_line = 2131232325;

  public static int ic_remix_focus_2_fill = 2131232326;

  public static int ic_remix_focus_2_line = 2131232327;

  public static int ic_remix_focus_3_fill = 2131232328;

  public static int ic_remix_focus_3_line = 2131232329;

  public static int ic_remix_focus_fill = 2131232330;

  public static int ic_remix_focus_line = 2131232331;

  public static int ic_remix_foggy_fill = 2131232332;

  public static int ic_remix_foggy_line = 2131232333;

  public static int ic_remix_folder_2_fill = 2131232334;

  public static int ic_remix_folder_2_line = 2131232335;

  public static int ic_remix_folder_3_fill = 2131232336;

  public static int ic_remix_folder_3_line = 2131232337;

  public static int ic_remix_folder_4_fill = 2131232338;

  public static int ic_remix_folder_4_line = 2131232339;

  public static int ic_remix_folder_5_fill = 2131232340;

  public static int ic_remix_folder_5_line = 2131232341;

  public static int ic_remix_folder_add_fill = 2131232342;

  public static int ic_remix_folder_add_line = 2131232343;

  public static int ic_remix_folder_chart_2_fill = 2131232344;

  public static int ic_remix_folder_chart_2_line = 2131232345;

  public static int ic_remix_folder_chart_fill = 2131232346;

  public static int ic_remix_folder_chart_line = 2131232347;

  public static int ic_remix_folder_download_fill = 2131232348;

  public static int ic_remix_folder_download_line = 2131232349;

  public static int ic_remix_folder_fill = 2131232350;

  public static int ic_remix_folder_forbid_fill = 2131232351;

  public static int ic_remix_folder_forbid_line = 2131232352;

  public static int ic_remix_folder_history_fill = 2131232353;

  public static int ic_remix_folder_history_line = 2131232354;

  public static int ic_remix_folder_info_fill = 2131232355;

  public static int ic_remix_folder_info_line = 2131232356;

  public static int ic_remix_folder_keyhole_fill = 2131232357;

  public static int ic_remix_folder_keyhole_line = 2131232358;

  public static int ic_remix_folder_line = 2131232359;

  public static int ic_remix_folder_lock_fill = 2131232360;

  public static int ic_remix_folder_lock_line = 2131232361;

  public static int ic_remix_folder_music_fill = 2131232362;

  public static int ic_remix_folder_music_line = 2131232363;

  public static int ic_remix_folder_open_fill = 2131232364;

  public static int ic_remix_folder_open_line = 2131232365;

  public static int ic_remix_folder_received_fill = 2131232366;

  public static int ic_remix_folder_received_line = 2131232367;

  public static int ic_remix_folder_reduce_fill = 2131232368;

  public static int ic_remix_folder_reduce_line = 2131232369;

  public static int ic_remix_folder_settings_fill = 2131232370;

  public static int ic_remix_folder_settings_line = 2131232371;

  public static int ic_remix_folder_shared_fill = 2131232372;

  public static int ic_remix_folder_shared_line = 2131232373;

  public static int ic_remix_folder_shield_2_fill = 2131232374;

  public static int ic_remix_folder_shield_2_line = 2131232375;

  public static int ic_remix_folder_shield_fill = 2131232376;

  public static int ic_remix_folder_shield_line = 2131232377;

  public static int ic_remix_folder_transfer_fill = 2131232378;

  public static int ic_remix_folder_transfer_line = 2131232379;

  public static int ic_remix_folder_unknow_fill = 2131232380;

  public static int ic_remix_folder_unknow_line = 2131232381;

  public static int ic_remix_folder_upload_fill = 2131232382;

  public static int ic_remix_folder_upload_line = 2131232383;

  public static int ic_remix_folder_user_fill = 2131232384;

  public static int ic_remix_folder_user_line = 2131232385;

  public static int ic_remix_folder_warning_fill = 2131232386;

  public static int ic_remix_folder_warning_line = 2131232387;

  public static int ic_remix_folder_zip_fill = 2131232388;

  public static int ic_remix_folder_zip_line = 2131232389;

  public static int ic_remix_folders_fill = 2131232390;

  public static int ic_remix_folders_line = 2131232391;

  /**
   * ic_remix_font_color, ic_remix_font_size and ic_remix_font_size_2 are unsuffixed and hold
   * 2131232392 through 2131232394. font_size precedes font_size_2 because it is a prefix of that
   * name.
   */
  public static int ic_remix_font_color = 2131232392;

  public static int ic_remix_font_size = 2131232393;

  public static int ic_remix_font_size_2 = 2131232394;

  public static int ic_remix_football_fill = 2131232395;

  public static int ic_remix_football_line = 2131232396;

  public static int ic_remix_footprint_fill = 2131232397;

  public static int ic_remix_footprint_line = 2131232398;

  public static int ic_remix_forbid_2_fill = 2131232399;

  public static int ic_remix_forbid_2_line = 2131232400;

  public static int ic_remix_forbid_fill = 2131232401;

  public static int ic_remix_forbid_line = 2131232402;

  /**
   * ic_remix_format_clear (2131232403) and, further on, ic_remix_functions (2131232412) are
   * unsuffixed singles inside the f group.
   */
  public static int ic_remix_format_clear = 2131232403;

  public static int ic_remix_fridge_fill = 2131232404;

  public static int ic_remix_fridge_line = 2131232405;

  public static int ic_remix_fullscreen_exit_fill = 2131232406;

  public static int ic_remix_fullscreen_exit_line = 2131232407;

  public static int ic_remix_fullscreen_fill = 2131232408;

  public static int ic_remix_fullscreen_line = 2131232409;

  public static int ic_remix_function_fill = 2131232410;

  public static int ic_remix_function_line = 2131232411;

  public static int ic_remix_functions = 2131232412;

  public static int ic_remix_funds_box_fill = 2131232413;

  public static int ic_remix_funds_box_line = 2131232414;

  public static int ic_remix_funds_fill = 2131232415;

  public static int ic_remix_funds_line = 2131232416;

  /**
   * The g names start here at 2131232417 (932 fields before it). The group holds 66 fields and
   * runs through ic_remix_guide_line at 2131232482.
   */
  public static int ic_remix_gallery_fill = 2131232417;

  public static int ic_remix_gallery_line = 2131232418;

  public static int ic_remix_gallery_upload_fill = 2131232419;

  public static int ic_remix_gallery_upload_line = 2131232420;

  public static int ic_remix_game_fill = 2131232421;

  public static int ic_remix_game_line = 2131232422;

  public static int ic_remix_gamepad_fill = 2131232423;

  public static int ic_remix_gamepad_line = 2131232424;

  public static int ic_remix_gas_station_fill = 2131232425;

  public static int ic_remix_gas_station_line = 2131232426;

  public static int ic_remix_gatsby_fill = 2131232427;

  public static int ic_remix_gatsby_line = 2131232428;

  public static int ic_remix_genderless_fill = 2131232429;

  public static int ic_remix_genderless_line = 2131232430;

  public static int ic_remix_ghost_2_fill = 2131232431;

  public static int ic_remix_ghost_2_line = 2131232432;

  public static int ic_remix_ghost_fill = 2131232433;

  public static int ic_remix_ghost_line = 2131232434;

  public static int ic_remix_ghost_smile_fill = 2131232435;

  public static int ic_remix_ghost_smile_line = 2131232436;

  public static int ic_remix_gift_2_fill = 2131232437;

  public static int ic_remix_gift_2_line = 2131232438;

  public static int ic_remix_gift_fill = 2131232439;

  public static int ic_remix_gift_line = 2131232440;

  public static int ic_remix_git_branch_fill = 2131232441;

  public static int ic_remix_git_branch_line = 2131232442;

  public static int ic_remix_git_commit_fill = 2131232443;

  public static int ic_remix_git_commit_line = 2131232444;

  public static int ic_remix_git_merge_fill = 2131232445;

  public static int ic_remix_git_merge_line = 2131232446;

  public static int ic_remix_git_pull_request_fill = 2131232447;

  public static int ic_remix_git_pull_request_line = 2131232448;

  public static int ic_remix_git_repository_commits_fill = 2131232449;

  public static int ic_remix_git_repository_commits_line = 2131232450;

  public static int ic_remix_git_repository_fill = 2131232451;

  public static int ic_remix_git_repository_line = 2131232452;

  public static int ic_remix_git_repository_private_fill = 2131232453;

  public static int ic_remix_git_repository_private_line = 2131232454;

  public static int ic_remix_github_fill = 2131232455;

  public static int ic_remix_github_line = 2131232456;

  public static int ic_remix_gitlab_fill = 2131232457;

  public static int ic_remix_gitlab_line = 2131232458;

  public static int ic_remix_global_fill = 2131232459;

  public static int ic_remix_global_line = 2131232460;

  public static int ic_remix_globe_fill = 2131232461;

  public static int ic_remix_globe_line = 2131232462;

  public static int ic_remix_goblet_fill = 2131232463;

  public static int ic_remix_goblet_line = 2131232464;

  public static int ic_remix_google_fill = 2131232465;

  public static int ic_remix_google_line = 2131232466;

  public static int ic_remix_google_play_fill = 2131232467;

  public static int ic_remix_google_play_line = 2131232468;

  public static int ic_remix_government_fill = 2131232469;

  public static int ic_remix_government_line = 2131232470;

  public static int ic_remix_gps_fill = 2131232471;

  public static int ic_remix_gps_line = 2131232472;

  public static int ic_remix_gradienter_fill = 2131232473;

  public static int ic_remix_gradienter_line = 2131232474;

  public static int ic_remix_grid_fill = 2131232475;

  public static int ic_remix_grid_line = 2131232476;

  public static int ic_remix_group_2_fill = 2131232477;

  public static int ic_remix_group_2_line = 2131232478;

  public static int ic_remix_group_fill = 2131232479;

  public static int ic_remix_group_line = 2131232480;

  public static int ic_remix_guide_fill = 2131232481;

  public static int ic_remix_guide_line = 2131232482;

  /**
   * The h names start here at 2131232483 (998 fields before it). The group holds 92 fields and
   * runs through ic_remix_html5_line at 2131232574. The six unsuffixed fields ic_remix_h_1 to
   * ic_remix_h_6 hold 2131232483 to 2131232488, so ic_remix_h_k equals 2131232482 + k. They come
   * before ic_remix_hail_fill because '_' sorts before 'a'.
   */
  public static int ic_remix_h_1 = 2131232483;

  public static int ic_remix_h_2 = 2131232484;

  public static int ic_remix_h_3 = 2131232485;

  public static int ic_remix_h_4 = 2131232486;

  public static int ic_remix_h_5 = 2131232487;

  public static int ic_remix_h_6 = 2131232488;

  public static int ic_remix_hail_fill = 2131232489;

  public static int ic_remix_hail_line = 2131232490;

  public static int ic_remix_hammer_fill = 2131232491;

  public static int ic_remix_hammer_line = 2131232492;

  public static int ic_remix_hand_coin_fill = 2131232493;

  public static int ic_remix_hand_coin_line = 2131232494;

  public static int ic_remix_hand_heart_fill = 2131232495;

  public static int ic_remix_hand_heart_line = 2131232496;

  public static int ic_remix_hand_sanitizer_fill = 2131232497;

  public static int ic_remix_hand_sanitizer_line = 2131232498;

  public static int ic_remix_handbag_fill = 2131232499;

  public static int ic_remix_handbag_line = 2131232500;

  public static int ic_remix_hard_drive_2_fill = 2131232501;

  public static int ic_remix_hard_drive_2_line = 2131232502;

  public static int ic_remix_hard_drive_fill = 2131232503;

  public static int ic_remix_hard_drive_line = 2131232504;

  /**
   * ic_remix_hashtag (2131232505) and, a little later, ic_remix_heading (2131232512) are
   * unsuffixed singles inside the h group.
   */
  public static int ic_remix_hashtag = 2131232505;

  public static int ic_remix_haze_2_fill = 2131232506;

  public static int ic_remix_haze_2_line = 2131232507;

  public static int ic_remix_haze_fill = 2131232508;

  public static int ic_remix_haze_line = 2131232509;

  public static int ic_remix_hd_fill = 2131232510;

  public static int ic_remix_hd_line = 2131232511;

  public static int ic_remix_heading = 2131232512;

  public static int ic_remix_headphone_fill = 2131232513;

  public static int ic_remix_headphone_line = 2131232514;

  public static int ic_remix_health_book_fill = 2131232515;

  public static int ic_remix_health_book_line = 2131232516;

  public static int ic_remix_heart_2_fill = 2131232517;

  public static int ic_remix_heart_2_line = 2131232518;

  public static int ic_remix_heart_3_fill = 2131232519;

  public static int ic_remix_heart_3_line = 2131232520;

  public static int ic_remix_heart_add_fill = 2131232521;

  public static int ic_remix_heart_add_line = 2131232522;

  public static int ic_remix_heart_fill = 2131232523;

  public static int ic_remix_heart_line = 2131232524;

  public static int ic_remix_heart_pulse_fill = 2131232525;

  public static int ic_remix_heart_pulse_line = 2131232526;

  public static int ic_remix_hearts_fill = 2131232527;

  public static int ic_remix_hearts_line = 2131232528;

  public static int ic_remix_heavy_showers_fill = 2131232529;

  public static int ic_remix_heavy_showers_line = 2131232530;

  public static int ic_remix_history_fill = 2131232531;

  public static int ic_remix_history_line = 2131232532;

  public static int ic_remix_home_2_fill = 2131232533;

  public static int ic_remix_home_2_line = 2131232534;

  public static int ic_remix_home_3_fill = 2131232535;

  public static int ic_remix_home_3_line = 2131232536;

  public static int ic_remix_home_4_fill = 2131232537;

  public static int ic_remix_home_4_line = 2131232538;

  public static int ic_remix_home_5_fill = 2131232539;

  public static int ic_remix_home_5_line = 2131232540;

  public static int ic_remix_home_6_fill = 2131232541;

  public static int ic_remix_home_6_line = 2131232542;

  public static int ic_remix_home_7_fill = 2131232543;

  public static int ic_remix_home_7_line = 2131232544;

  public static int ic_remix_home_8_fill = 2131232545;

  public static int ic_remix_home_8_line = 2131232546;

  /**
   * ic_remix_home_fill is 2131232547 and ic_remix_home_line is 2131232552, five apart, because the
   * gear and heart pairs sort between them. The numbered home_2 to home_8 pairs come earlier
   * because digits sort before letters.
   */
  public static int ic_remix_home_fill = 2131232547;

  public static int ic_remix_home_gear_fill = 2131232548;

  public static int ic_remix_home_gear_line = 2131232549;

  public static int ic_remix_home_heart_fill = 2131232550;

  public static int ic_remix_home_heart_line = 2131232551;

  public static int ic_remix_home_line = 2131232552;

  public static int ic_remix_home_smile_2_fill = 2131232553;

  public static int ic_remix_home_smile_2_line = 2131232554;

  public static int ic_remix_home_smile_fill = 2131232555;

  public static int ic_remix_home_smile_line = 2131232556;

  public static int ic_remix_home_wifi_fill = 2131232557;

  public static int ic_remix_home_wifi_line = 2131232558;

  public static int ic_remix_honor_of_kings_fill = 2131232559;

  public static int ic_remix_honor_of_kings_line = 2131232560;

  public static int ic_remix_honour_fill = 2131232561;

  public static int ic_remix_honour_line = 2131232562;

  public static int ic_remix_hospital_fill = 2131232563;

  public static int ic_remix_hospital_line = 2131232564;

  public static int ic_remix_hotel_bed_fill = 2131232565;

  public static int ic_remix_hotel_bed_line = 2131232566;

  public static int ic_remix_hotel_fill = 2131232567;

  public static int ic_remix_hotel_line = 2131232568;

  public static int ic_remix_hotspot_fill = 2131232569;

  public static int ic_remix_hotspot_line = 2131232570;

  public static int ic_remix_hq_fill = 2131232571;

  public static int ic_remix_hq_line = 2131232572;

  public static int ic_remix_html5_fill = 2131232573;

  public static int ic_remix_html5_line = 2131232574;

  /**
   * The i names start here at 2131232575 (1090 fields before it). The group holds 42 fields and
   * ends with ic_remix_italic at 2131232616. No name in the listing starts with j:
   * ic_remix_kakao_talk_fill follows ic_remix_italic directly.
   */
  public static int ic_remix_ie_fill = 2131232575;

  public static int ic_remix_ie_line = 2131232576;

  public static int ic_remix_image_2_fill = 2131232577;

  public static int ic_remix_image_2_line = 2131232578;

  public static int ic_remix_image_add_fill = 2131232579;

  public static int ic_remix_image_add_line = 2131232580;

  public static int ic_remix_image_edit_fill = 2131232581;

  public static int ic_remix_image_edit_line = 2131232582;

  public static int ic_remix_image_fill = 2131232583;

  public static int ic_remix_image_line = 2131232584;

  public static int ic_remix_inbox_archive_fill = 2131232585;

  public static int ic_remix_inbox_archive_line = 2131232586;

  public static int ic_remix_inbox_fill = 2131232587;

  public static int ic_remix_inbox_line = 2131232588;

  public static int ic_remix_inbox_unarchive_fill = 2131232589;

  public static int ic_remix_inbox_unarchive_line = 2131232590;

  public static int ic_remix_increase_decrease_fill = 2131232591;

  public static int ic_remix_increase_decrease_line = 2131232592;

  /**
   * ic_remix_indent_decrease and ic_remix_indent_increase (2131232593 and 2131232594) are
   * unsuffixed. 'd' sorts before 'i', so decrease takes the lower value.
   */
  public static int ic_remix_indent_decrease = 2131232593;

  public static int ic_remix_indent_increase = 2131232594;

  public static int ic_remix_indeterminate_circle_fill = 2131232595;

  public static int ic_remix_indeterminate_circle_line = 2131232596;

  public static int ic_remix_information_fill = 2131232597;

  public static int ic_remix_information_line = 2131232598;

  public static int ic_remix_infrared_thermometer_fill = 2131232599;

  public static int ic_remix_infrared_thermometer_line = 2131232600;

  public static int ic_remix_ink_bottle_fill = 2131232601;

  public static int ic_remix_ink_bottle_line = 2131232602;

  public static int ic_remix_input_cursor_move = 2131232603;

  public static int ic_remix_input_method_fill = 2131232604;

  public static int ic_remix_input_method_line = 2131232605;

  /**
   * The four ic_remix_insert_ names are unsuffixed and hold 2131232606 through 2131232609, in the
   * order column_left, column_right, row_bottom, row_top.
   */
  public static int ic_remix_insert_column_left = 2131232606;

  public static int ic_remix_insert_column_right = 2131232607;

  public static int ic_remix_insert_row_bottom = 2131232608;

  public static int ic_remix_insert_row_top = 2131232609;

  public static int ic_remix_instagram_fill = 2131232610;

  public static int ic_remix_instagram_line = 2131232611;

  public static int ic_remix_install_fill = 2131232612;

  public static int ic_remix_install_line = 2131232613;

  public static int ic_remix_invision_fill = 2131232614;

  public static int ic_remix_invision_line = 2131232615;

  public static int ic_remix_italic = 2131232616;

  /**
   * The k names start here at 2131232617 (1132 fields before it). The group holds 16 fields and
   * runs through ic_remix_knife_line at 2131232632.
   */
  public static int ic_remix_kakao_talk_fill = 2131232617;

  public static int ic_remix_kakao_talk_line = 2131232618;

  public static int ic_remix_key_2_fill = 2131232619;

  public static int ic_remix_key_2_line = 2131232620;

  public static int ic_remix_key_fill = 2131232621;

  public static int ic_remix_key_line = 2131232622;

  public static int ic_remix_keyboard_box_fill = 2131232623;

  public static int ic_remix_keyboard_box_line = 2131232624;

  public static int ic_remix_keyboard_fill = 2131232625;

  public static int ic_remix_keyboard_line = 2131232626;

  public static int ic_remix_keynote_fill = 2131232627;

  public static int ic_remix_keynote_line = 2131232628;

  public static int ic_remix_knife_blood_fill = 2131232629;

  public static int ic_remix_knife_blood_line = 2131232630;

  public static int ic_remix_knife_fill = 2131232631;

  public static int ic_remix_knife_line = 2131232632;

  /**
   * The l names start here at 2131232633 (1148 fields before it). The group holds 105 fields and
   * runs through ic_remix_lungs_line at 2131232737.
   */
  public static int ic_remix_landscape_fill = 2131232633;

  public static int ic_remix_landscape_line = 2131232634;

  public static int ic_remix_layout_2_fill = 2131232635;

  public static int ic_remix_layout_2_line = 2131232636;

  public static int ic_remix_layout_3_fill = 2131232637;

  public static int ic_remix_layout_3_line = 2131232638;

  public static int ic_remix_layout_4_fill = 2131232639;

  public static int ic_remix_layout_4_line = 2131232640;

  public static int ic_remix_layout_5_fill = 2131232641;

  public static int ic_remix_layout_5_line = 2131232642;

  public static int ic_remix_layout_6_fill = 2131232643;

  public static int ic_remix_layout_6_line = 2131232644;

  public static int ic_remix_layout_bottom_2_fill = 2131232645;

  public static int ic_remix_layout_bottom_2_line = 2131232646;

  public static int ic_remix_layout_bottom_fill = 2131232647;

  public static int ic_remix_layout_bottom_line = 2131232648;

  public static int ic_remix_layout_column_fill = 2131232649;

  public static int ic_remix_layout_column_line = 2131232650;

  public static int ic_remix_layout_fill = 2131232651;

  public static int ic_remix_layout_grid_fill = 2131232652;

  public static int ic_remix_layout_grid_line = 2131232653;

  public static int ic_remix_layout_left_2_fill = 2131232654;

  public static int ic_remix_layout_left_2_line = 2131232655;

  public static int ic_remix_layout_left_fill = 2131232656;

  public static int ic_remix_layout_left_line = 2131232657;

  public static int ic_remix_layout_line = 2131232658;

  public static int ic_remix_layout_masonry_fill = 2131232659;

  public static int ic_remix_layout_masonry_line = 2131232660;

  public static int ic_remix_layout_right_2_fill = 2131232661;

  public static int ic_remix_layout_right_2_line = 2131232662;

  public static int ic_remix_layout_right_fill = 2131232663;

  public static int ic_remix_layout_right_line = 2131232664;

  public static int ic_remix_layout_row_fill = 2131232665;

  public static int ic_remix_layout_row_line = 2131232666;

  public static int ic_remix_layout_top_2_fill = 2131232667;

  public static int ic_remix_layout_top_2_line = 2131232668;

  public static int ic_remix_layout_top_fill = 2131232669;

  public static int ic_remix_layout_top_line = 2131232670;

  public static int ic_remix_leaf_fill = 2131232671;

  public static int ic_remix_leaf_line = 2131232672;

  public static int ic_remix_lifebuoy_fill = 2131232673;

  public static int ic_remix_lifebuoy_line = 2131232674;

  public static int ic_remix_lightbulb_fill = 2131232675;

  public static int ic_remix_lightbulb_flash_fill = 2131232676;

  public static int ic_remix_lightbulb_flash_line = 2131232677;

  public static int ic_remix_lightbulb_line = 2131232678;

  public static int ic_remix_line_chart_fill = 2131232679;

  public static int ic_remix_line_chart_line = 2131232680;

  /**
   * ic_remix_line_fill and ic_remix_line_line (2131232681 and 2131232683) are a pair whose stem is
   * itself line. ic_remix_line_height sorts between them, so they are two apart.
   */
  public static int ic_remix_line_fill = 2131232681;

  public static int ic_remix_line_height = 2131232682;

  public static int ic_remix_line_line = 2131232683;

  /**
   * ic_remix_link, ic_remix_link_m, ic_remix_link_unlink and ic_remix_link_unlink_m are unsuffixed
   * and hold 2131232684 through 2131232687. They precede ic_remix_linkedin_box_fill because '_'
   * sorts before 'e'.
   */
  public static int ic_remix_link = 2131232684;

  public static int ic_remix_link_m = 2131232685;

  public static int ic_remix_link_unlink = 2131232686;

  public static int ic_remix_link_unlink_m = 2131232687;

  public static int ic_remix_linkedin_box_fill = 2131232688;

  public static int ic_remix_linkedin_box_line = 2131232689;

  public static int ic_remix_linkedin_fill = 2131232690;

  public static int ic_remix_linkedin_line = 2131232691;

  public static int ic_remix_links_fill = 2131232692;

  public static int ic_remix_links_line = 2131232693;

  /**
   * Unsuffixed list names and one suffixed pair interleave here. ic_remix_list_check (2131232694),
   * list_check_2 and list_ordered come first, then list_settings_fill and list_settings_line, then
   * list_unordered at 2131232699.
   */
  public static int ic_remix_list_check = 2131232694;

  public static int ic_remix_list_check_2 = 2131232695;

  public static int ic_remix_list_ordered = 2131232696;

  public static int ic_remix_list_settings_fill = 2131232697;

  public static int ic_remix_list_settings_line = 2131232698;

  public static int ic_remix_list_unordered = 2131232699;

  public static int ic_remix_live_fill = 2131232700;

  public static int ic_remix_live_line = 2131232701;

  public static int ic_remix_loader_2_fill = 2131232702;

  public static int ic_remix_loader_2_line = 2131232703;

  public static int ic_remix_loader_3_fill = 2131232704;

  public static int ic_remix_loader_3_line = 2131232705;

  public static int ic_remix_loader_4_fill = 2131232706;

  public static int ic_remix_loader_4_line = 2131232707;

  public static int ic_remix_loader_5_fill = 2131232708;

  public static int ic_remix_loader_5_line = 2131232709;

  public static int ic_remix_loader_fill = 2131232710;

  public static int ic_remix_loader_line = 2131232711;

  public static int ic_remix_lock_2_fill = 2131232712;

  public static int ic_remix_lock_2_line = 2131232713;

  public static int ic_remix_lock_fill = 2131232714;

  public static int ic_remix_lock_line = 2131232715;

  public static int ic_remix_lock_password_fill = 2131232716;

  public static int ic_remix_lock_password_line = 2131232717;

  public static int ic_remix_lock_unlock_fill = 2131232718;

  public static int ic_remix_lock_unlock_line = 2131232719;

  public static int ic_remix_login_box_fill = 2131232720;

  public static int ic_remix_login_box_line = 2131232721;

  public static int ic_remix_login_circle_fill = 2131232722;

  public static int ic_remix_login_circle_line = 2131232723;

  public static int ic_remix_logout_box_fill = 2131232724;

  public static int ic_remix_logout_box_line = 2131232725;

  public static int ic_remix_logout_box_r_fill = 2131232726;

  public static int ic_remix_logout_box_r_line = 2131232727;

  public static int ic_remix_logout_circle_fill = 2131232728;

  public static int ic_remix_logout_circle_line = 2131232729;

  public static int ic_remix_logout_circle_r_fill = 2131232730;

  public static int ic_remix_logout_circle_r_line = 2131232731;

  public static int ic_remix_luggage_cart_fill = 2131232732;

  public static int ic_remix_luggage_cart_line = 2131232733;

  public static int ic_remix_luggage_deposit_fill = 2131232734;

  public static int ic_remix_luggage_deposit_line = 2131232735;

  public static int ic_remix_lungs_fill = 2131232736;

  public static int ic_remix_lungs_line = 2131232737;

  /**
   * The m names start here at 2131232738 (1253 fields before it). The group holds 163 fields and
   * runs through ic_remix_mv_line at 2131232900.
   */
  public static int ic_remix_mac_fill = 2131232738;

  public static int ic_remix_mac_line = 2131232739;

  public static int ic_remix_macbook_fill = 2131232740;

  public static int ic_remix_macbook_line = 2131232741;

  public static int ic_remix_magic_fill = 2131232742;

  public static int ic_remix_magic_line = 2131232743;

  public static int ic_remix_mail_add_fill = 2131232744;

  public static int ic_remix_mail_add_line = 2131232745;

  public static int ic_remix_mail_check_fill = 2131232746;

  public static int ic_remix_mail_check_line = 2131232747;

  public static int ic_remix_mail_close_fill = 2131232748;

  public static int ic_remix_mail_close_line = 2131232749;

  public static int ic_remix_mail_download_fill = 2131232750;

  public static int ic_remix_mail_download_line = 2131232751;

  /**
   * ic_remix_mail_fill is 2131232752 and ic_remix_mail_line is 2131232755, three apart, because
   * the mail_forbid pair sorts between them.
   */
  public static int ic_remix_mail_fill = 2131232752;

  public static int ic_remix_mail_forbid_fill = 2131232753;

  public static int ic_remix_mail_forbid_line = 2131232754;

  public static int ic_remix_mail_line = 2131232755;

  public static int ic_remix_mail_lock_fill = 2131232756;

  public static int ic_remix_mail_lock_line = 2131232757;

  public static int ic_remix_mail_open_fill = 2131232758;

  public static int ic_remix_mail_open_line = 2131232759;

  public static int ic_remix_mail_send_fill = 2131232760;

  public static int ic_remix_mail_send_line = 2131232761;

  public static int ic_remix_mail_settings_fill = 2131232762;

  public static int ic_remix_mail_settings_line = 2131232763;

  public static int ic_remix_mail_star_fill = 2131232764;

  public static int ic_remix_mail_star_line = 2131232765;

  public static int ic_remix_mail_unread_fill = 2131232766;

  public static int ic_remix_mail_unread_line = 2131232767;

  public static int ic_remix_mail_volume_fill = 2131232768;

  public static int ic_remix_mail_volume_line = 2131232769;

  public static int ic_remix_map_2_fill = 2131232770;

  public static int ic_remix_map_2_line = 2131232771;

  public static int ic_remix_map_fill = 2131232772;

  public static int ic_remix_map_line = 2131232773;

  public static int ic_remix_map_pin_2_fill = 2131232774;

  public static int ic_remix_map_pin_2_line = 2131232775;

  public static int ic_remix_map_pin_3_fill = 2131232776;

  public static int ic_remix_map_pin_3_line = 2131232777;

  public static int ic_remix_map_pin_4_fill = 2131232778;

  public static int ic_remix_map_pin_4_line = 2131232779;

  public static int ic_remix_map_pin_5_fill = 2131232780;

  public static int ic_remix_map_pin_5_line = 2131232781;

  public static int ic_remix_map_pin_add_fill = 2131232782;

  public static int ic_remix_map_pin_add_line = 2131232783;

  public static int ic_remix_map_pin_fill = 2131232784;

  public static int ic_remix_map_pin_line = 2131232785;

  public static int ic_remix_map_pin_range_fill = 2131232786;

  public static int ic_remix_map_pin_range_line = 2131232787;

  public static int ic_remix_map_pin_time_fill = 2131232788;

  public static int ic_remix_map_pin_time_line = 2131232789;

  public static int ic_remix_map_pin_user_fill = 2131232790;

  public static int ic_remix_map_pin_user_line = 2131232791;

  public static int ic_remix_mark_pen_fill = 2131232792;

  public static int ic_remix_mark_pen_line = 2131232793;

  public static int ic_remix_markdown_fill = 2131232794;

  public static int ic_remix_markdown_line = 2131232795;

  public static int ic_remix_markup_fill = 2131232796;

  public static int ic_remix_markup_line = 2131232797;

  public static int ic_remix_mastercard_fill = 2131232798;

  public static int ic_remix_mastercard_line = 2131232799;

  public static int ic_remix_mastodon_fill = 2131232800;

  public static int ic_remix_mastodon_line = 2131232801;

  public static int ic_remix_medal_2_fill = 2131232802;

  public static int ic_remix_medal_2_line = 2131232803;

  public static int ic_remix_medal_fill = 2131232804;

  public static int ic_remix_medal_line = 2131232805;

  public static int ic_remix_medicine_bottle_fill = 2131232806;

  public static int ic_remix_medicine_bottle_line = 2131232807;

  public static int ic_remix_medium_fill = 2131232808;

  public static int ic_remix_medium_line = 2131232809;

  public static int ic_remix_men_fill = 2131232810;

  public static int ic_remix_men_line = 2131232811;

  public static int ic_remix_mental_health_fill = 2131232812;

  public static int ic_remix_mental_health_line = 2131232813;

  public static int ic_remix_menu_2_fill = 2131232814;

  public static int ic_remix_menu_2_line = 2131232815;

  public static int ic_remix_menu_3_fill = 2131232816;

  public static int ic_remix_menu_3_line = 2131232817;

  public static int ic_remix_menu_4_fill = 2131232818;

  public static int ic_remix_menu_4_line = 2131232819;

  public static int ic_remix_menu_5_fill = 2131232820;

  public static int ic_remix_menu_5_line = 2131232821;

  public static int ic_remix_menu_add_fill = 2131232822;

  public static int ic_remix_menu_add_line = 2131232823;

  public static int ic_remix_menu_fill = 2131232824;

  public static int ic_remix_menu_fold_fill = 2131232825;

  public static int ic_remix_menu_fold_line = 2131232826;

  public static int ic_remix_menu_line = 2131232827;

  public static int ic_remix_menu_unfold_fill = 2131232828;

  public static int ic_remix_menu_unfold_line = 2131232829;

  /**
   * ic_remix_merge_cells_horizontal and ic_remix_merge_cells_vertical (2131232830 and 2131232831)
   * carry no suffix.
   */
  public static int ic_remix_merge_cells_horizontal = 2131232830;

  public static int ic_remix_merge_cells_vertical = 2131232831;

  public static int ic_remix_message_2_fill = 2131232832;

  public static int ic_remix_message_2_line = 2131232833;

  public static int ic_remix_message_3_fill = 2131232834;

  public static int ic_remix_message_3_line = 2131232835;

  public static int ic_remix_message_fill = 2131232836;

  public static int ic_remix_message_line = 2131232837;

  public static int ic_remix_messenger_fill = 2131232838;

  public static int ic_remix_messenger_line = 2131232839;

  public static int ic_remix_meteor_fill = 2131232840;

  public static int ic_remix_meteor_line = 2131232841;

  public static int ic_remix_mic_2_fill = 2131232842;

  public static int ic_remix_mic_2_line = 2131232843;

  public static int ic_remix_mic_fill = 2131232844;

  public static int ic_remix_mic_line = 2131232845;

  public static int ic_remix_mic_off_fill = 2131232846;

  public static int ic_remix_mic_off_line = 2131232847;

  public static int ic_remix_mickey_fill = 2131232848;

  public static int ic_remix_mickey_line = 2131232849;

  public static int ic_remix_microscope_fill = 2131232850;

  public static int ic_remix_microscope_line = 2131232851;

  public static int ic_remix_microsoft_fill = 2131232852;

  public static int ic_remix_microsoft_line = 2131232853;

  /**
   * ic_remix_mind_map (2131232854) is an unsuffixed single between the microsoft pair and the
   * mini_program pair.
   */
  public static int ic_remix_mind_map = 2131232854;

  public static int ic_remix_mini_program_fill = 2131232855;

  public static int ic_remix_mini_program_line = 2131232856;

  public static int ic_remix_mist_fill = 2131232857;

  public static int ic_remix_mist_line = 2131232858;

  public static int ic_remix_money_cny_box_fill = 2131232859;

  public static int ic_remix_money_cny_box_line = 2131232860;

  public static int ic_remix_money_cny_circle_fill = 2131232861;

  public static int ic_remix_money_cny_circle_line = 2131232862;

  public static int ic_remix_money_dollar_box_fill = 2131232863;

  public static int ic_remix_money_dollar_box_line = 2131232864;

  public static int ic_remix_money_dollar_circle_fill = 2131232865;

  public static int ic_remix_money_dollar_circle_line = 2131232866;

  public static int ic_remix_money_euro_box_fill = 2131232867;

  public static int ic_remix_money_euro_box_line = 2131232868;

  public static int ic_remix_money_euro_circle_fill = 2131232869;

  public static int ic_remix_money_euro_circle_line = 2131232870;

  public static int ic_remix_money_pound_box_fill = 2131232871;

  public static int ic_remix_money_pound_box_line = 2131232872;

  public static int ic_remix_money_pound_circle_fill = 2131232873;

  public static int ic_remix_money_pound_circle_line = 2131232874;

  public static int ic_remix_moon_clear_fill = 2131232875;

  public static int ic_remix_moon_clear_line = 2131232876;

  public static int ic_remix_moon_cloudy_fill = 2131232877;

  public static int ic_remix_moon_cloudy_line = 2131232878;

  public static int ic_remix_moon_fill = 2131232879;

  public static int ic_remix_moon_foggy_fill = 2131232880;

  public static int ic_remix_moon_foggy_line = 2131232881;

  public static int ic_remix_moon_line = 2131232882;

  public static int ic_remix_more_2_fill = 2131232883;

  public static int ic_remix_more_2_line = 2131232884;

  public static int ic_remix_more_fill = 2131232885;

  public static int ic_remix_more_line = 2131232886;

  public static int ic_remix_motorbike_fill = 2131232887;

  public static int ic_remix_motorbike_line = 2131232888;

  public static int ic_remix_mouse_fill = 2131232889;

  public static int ic_remix_mouse_line = 2131232890;

  public static int ic_remix_movie_2_fill = 2131232891;

  public static int ic_remix_movie_2_line = 2131232892;

  public static int ic_remix_movie_fill = 2131232893;

  public static int ic_remix_movie_line = 2131232894;

  public static int ic_remix_music_2_fill = 2131232895;

  public static int ic_remix_music_2_line = 2131232896;

  public static int ic_remix_music_fill = 2131232897;

  public static int ic_remix_music_line = 2131232898;

  public static int ic_remix_mv_fill = 2131232899;

  public static int ic_remix_mv_line = 2131232900;

  /**
   * The n names start here at 2131232901 (1416 fields before it). The group holds 37 fields and
   * runs through ic_remix_nurse_line at 2131232937.
   */
  public static int ic_remix_navigation_fill = 2131232901;

  public static int ic_remix_navigation_line = 2131232902;

  public static int ic_remix_netease_cloud_music_fill = 2131232903;

  public static int ic_remix_netease_cloud_music_line = 2131232904;

  public static int ic_remix_netflix_fill = 2131232905;

  public static int ic_remix_netflix_line = 2131232906;

  public static int ic_remix_newspaper_fill = 2131232907;

  public static int ic_remix_newspaper_line = 2131232908;

  /**
   * ic_remix_node_tree (2131232909) is an unsuffixed single between the newspaper pair and the
   * notification fields.
   */
  public static int ic_remix_node_tree = 2131232909;

  public static int ic_remix_notification_2_fill = 2131232910;

  public static int ic_remix_notification_2_line = 2131232911;

  public static int ic_remix_notification_3_fill = 2131232912;

  public static int ic_remix_notification_3_line = 2131232913;

  public static int ic_remix_notification_4_fill = 2131232914;

  public static int ic_remix_notification_4_line = 2131232915;

  public static int ic_remix_notification_badge_fill = 2131232916;

  public static int ic_remix_notification_badge_line = 2131232917;

  public static int ic_remix_notification_fill = 2131232918;

  public static int ic_remix_notification_line = 2131232919;

  public static int ic_remix_notification_off_fill = 2131232920;

  public static int ic_remix_notification_off_line = 2131232921;

  public static int ic_remix_npmjs_fill = 2131232922;

  public static int ic_remix_npmjs_line = 2131232923;

  /**
   * The ten unsuffixed ic_remix_number_ fields are listed from 0 to 9 and hold 2131232924 through
   * 2131232933. So ic_remix_number_d equals 2131232924 + d; for example ic_remix_number_7 is
   * 2131232931.
   */
  public static int ic_remix_number_0 = 2131232924;

  public static int ic_remix_number_1 = 2131232925;

  public static int ic_remix_number_2 = 2131232926;

  public static int ic_remix_number_3 = 2131232927;

  public static int ic_remix_number_4 = 2131232928;

  public static int ic_remix_number_5 = 2131232929;

  public static int ic_remix_number_6 = 2131232930;

  public static int ic_remix_number_7 = 2131232931;

  public static int ic_remix_number_8 = 2131232932;

  public static int ic_remix_number_9 = 2131232933;

  public static int ic_remix_numbers_fill = 2131232934;

  public static int ic_remix_numbers_line = 2131232935;

  public static int ic_remix_nurse_fill = 2131232936;

  public static int ic_remix_nurse_line = 2131232937;

  /**
   * The o names start here at 2131232938 (1453 fields before it). The group holds 16 fields and
   * runs through ic_remix_outlet_line at 2131232953. It includes the unsuffixed ic_remix_omega and
   * ic_remix_organization_chart.
   */
  public static int ic_remix_oil_fill = 2131232938;

  public static int ic_remix_oil_line = 2131232939;

  public static int ic_remix_omega = 2131232940;

  public static int ic_remix_open_arm_fill = 2131232941;

  public static int ic_remix_open_arm_line = 2131232942;

  public static int ic_remix_open_source_fill = 2131232943;

  public static int ic_remix_open_source_line = 2131232944;

  public static int ic_remix_opera_fill = 2131232945;

  public static int ic_remix_opera_line = 2131232946;

  public static int ic_remix_order_play_fill = 2131232947;

  public static int ic_remix_order_play_line = 2131232948;

  public static int ic_remix_organization_chart = 2131232949;

  public static int ic_remix_outlet_2_fill = 2131232950;

  public static int ic_remix_outlet_2_line = 2131232951;

  public static int ic_remix_outlet_fill = 2131232952;

  public static int ic_remix_outlet_line = 2131232953;

  /**
   * The p names start here with the unsuffixed ic_remix_page_separator at 2131232954 (1469 fields
   * before it). The group holds 125 fields and runs through ic_remix_pushpin_line at 2131233078.
   */
  public static int ic_remix_page_separator = 2131232954;

  public static int ic_remix_pages_fill = 2131232955;

  public static int ic_remix_pages_line = 2131232956;

  public static int ic_remix_paint_brush_fill = 2131232957;

  public static int ic_remix_paint_brush_line = 2131232958;

  public static int ic_remix_paint_fill = 2131232959;

  public static int ic_remix_paint_line = 2131232960;

  public static int ic_remix_palette_fill = 2131232961;

  public static int ic_remix_palette_line = 2131232962;

  public static int ic_remix_pantone_fill = 2131232963;

  public static int ic_remix_pantone_line = 2131232964;

  /**
   * ic_remix_paragraph (2131232965) is an unsuffixed single. It sorts ahead of
   * ic_remix_parent_fill because 'a' comes before 'e' at the fifth letter.
   */
  public static int ic_remix_paragraph = 2131232965;

  public static int ic_remix_parent_fill = 2131232966;

  public static int ic_remix_parent_line = 2131232967;

  public static int ic_remix_parentheses_fill = 2131232968;

  public static int ic_remix_parentheses_line = 2131232969;

  public static int ic_remix_parking_box_fill = 2131232970;

  public static int ic_remix_parking_box_line = 2131232971;

  public static int ic_remix_parking_fill = 2131232972;

  public static int ic_remix_parking_line = 2131232973;

  public static int ic_remix_passport_fill = 2131232974;

  public static int ic_remix_passport_line = 2131232975;

  public static int ic_remix_patreon_fill = 2131232976;

  public static int ic_remix_patreon_line = 2131232977;

  public static int ic_remix_pause_circle_fill = 2131232978;

  public static int ic_remix_pause_circle_line = 2131232979;

  public static int ic_remix_pause_fill = 2131232980;

  public static int ic_remix_pause_line = 2131232981;

  public static int ic_remix_pause_mini_fill = 2131232982;

  public static int ic_remix_pause_mini_line = 2131232983;

  public static int ic_remix_paypal_fill = 2131232984;

  public static int ic_remix_paypal_line = 2131232985;

  public static int ic_remix_pen_nib_fill = 2131232986;

  public static int ic_remix_pen_nib_line = 2131232987;

  public static int ic_remix_pencil_fill = 2131232988;

  public static int ic_remix_pencil_line = 2131232989;

  public static int ic_remix_pencil_ruler_2_fill = 2131232990;

  public static int ic_remix_pencil_ruler_2_line = 2131232991;

  public static int ic_remix_pencil_ruler_fill = 2131232992;

  public static int ic_remix_pencil_ruler_line = 2131232993;

  public static int ic_remix_percent_fill = 2131232994;

  public static int ic_remix_percent_line = 2131232995;

  public static int ic_remix_phone_camera_fill = 2131232996;

  public static int ic_remix_phone_camera_line = 2131232997;

  public static int ic_remix_phone_fill = 2131232998;

  public static int ic_remix_phone_find_fill = 2131232999;

  public static int ic_remix_phone_find_line = 2131233000;

  public static int ic_remix_phone_line = 2131233001;

  public static int ic_remix_phone_lock_fill = 2131233002;

  public static int ic_remix_phone_lock_line = 2131233003;

  public static int ic_remix_picture_in_picture_2_fill = 2131233004;

  public static int ic_remix_picture_in_picture_2_line = 2131233005;

  public static int ic_remix_picture_in_picture_exit_fill = 2131233006;

  public static int ic_remix_picture_in_picture_exit_line = 2131233007;

  public static int ic_remix_picture_in_picture_fill = 2131233008;

  public static int ic_remix_picture_in_picture_line = 2131233009;

  public static int ic_remix_pie_chart_2_fill = 2131233010;

  public static int ic_remix_pie_chart_2_line = 2131233011;

  public static int ic_remix_pie_chart_box_fill = 2131233012;

  public static int ic_remix_pie_chart_box_line = 2131233013;

  public static int ic_remix_pie_chart_fill = 2131233014;

  public static int ic_remix_pie_chart_line = 2131233015;

  public static int ic_remix_pin_distance_fill = 2131233016;

  public static int ic_remix_pin_distance_line = 2131233017;

  public static int ic_remix_ping_pong_fill = 2131233018;

  public static int ic_remix_ping_pong_line = 2131233019;

  public static int ic_remix_pinterest_fill = 2131233020;

  public static int ic_remix_pinterest_line = 2131233021;

  /**
   * ic_remix_pinyin_input (2131233022) is an unsuffixed single between the pinterest pair and the
   * pixelfed pair.
   */
  public static int ic_remix_pinyin_input = 2131233022;

  public static int ic_remix_pixelfed_fill = 2131233023;

  public static int ic_remix_pixelfed_line = 2131233024;

  public static int ic_remix_plane_fill = 2131233025;

  public static int ic_remix_plane_line = 2131233026;

  public static int ic_remix_plant_fill = 2131233027;

  public static int ic_remix_plant_line = 2131233028;

  public static int ic_remix_play_circle_fill = 2131233029;

  public static int ic_remix_play_circle_line = 2131233030;

  public static int ic_remix_play_fill = 2131233031;

  public static int ic_remix_play_line = 2131233032;

  public static int ic_remix_play_list_2_fill = 2131233033;

  public static int ic_remix_play_list_2_line = 2131233034;

  public static int ic_remix_play_list_add_fill = 2131233035;

  public static int ic_remix_play_list_add_line = 2131233036;

  public static int ic_remix_play_list_fill = 2131233037;

  public static int ic_remix_play_list_line = 2131233038;

  public static int ic_remix_play_mini_fill = 2131233039;

  public static int ic_remix_play_mini_line = 2131233040;

  public static int ic_remix_playstation_fill = 2131233041;

  public static int ic_remix_playstation_line = 2131233042;

  public static int ic_remix_plug_2_fill = 2131233043;

  public static int ic_remix_plug_2_line = 2131233044;

  public static int ic_remix_plug_fill = 2131233045;

  public static int ic_remix_plug_line = 2131233046;

  public static int ic_remix_polaroid_2_fill = 2131233047;

  public static int ic_remix_polaroid_2_line = 2131233048;

  public static int ic_remix_polaroid_fill = 2131233049;

  public static int ic_remix_polaroid_line = 2131233050;

  public static int ic_remix_police_car_fill = 2131233051;

  public static int ic_remix_police_car_line = 2131233052;

  public static int ic_remix_price_tag_2_fill = 2131233053;

  public static int ic_remix_price_tag_2_line = 2131233054;

  public static int ic_remix_price_tag_3_fill = 2131233055;

  public static int ic_remix_price_tag_3_line = 2131233056;

  public static int ic_remix_price_tag_fill = 2131233057;

  public static int ic_remix_price_tag_line = 2131233058;

  public static int ic_remix_printer_cloud_fill = 2131233059;

  public static int ic_remix_printer_cloud_line = 2131233060;

  public static int ic_remix_printer_fill = 2131233061;

  public static int ic_remix_printer_line = 2131233062;

  public static int ic_remix_product_hunt_fill = 2131233063;

  public static int ic_remix_product_hunt_line = 2131233064;

  public static int ic_remix_profile_fill = 2131233065;

  public static int ic_remix_profile_line = 2131233066;

  public static int ic_remix_projector_2_fill = 2131233067;

  public static int ic_remix_projector_2_line = 2131233068;

  public static int ic_remix_projector_fill = 2131233069;

  public static int ic_remix_projector_line = 2131233070;

  public static int ic_remix_psychotherapy_fill = 2131233071;

  public static int ic_remix_psychotherapy_line = 2131233072;

  public static int ic_remix_pulse_fill = 2131233073;

  public static int ic_remix_pulse_line = 2131233074;

  public static int ic_remix_pushpin_2_fill = 2131233075;

  public static int ic_remix_pushpin_2_line = 2131233076;

  public static int ic_remix_pushpin_fill = 2131233077;

  public static int ic_remix_pushpin_line = 2131233078;

  /**
   * The q names start here at 2131233079 (1594 fields before it). The group holds 17 fields and
   * runs through ic_remix_quill_pen_line at 2131233095.
   */
  public static int ic_remix_qq_fill = 2131233079;

  public static int ic_remix_qq_line = 2131233080;

  public static int ic_remix_qr_code_fill = 2131233081;

  public static int ic_remix_qr_code_line = 2131233082;

  public static int ic_remix_qr_scan_2_fill = 2131233083;

  public static int ic_remix_qr_scan_2_line = 2131233084;

  public static int ic_remix_qr_scan_fill = 2131233085;

  public static int ic_remix_qr_scan_line = 2131233086;

  public static int ic_remix_question_answer_fill = 2131233087;

  public static int ic_remix_question_answer_line = 2131233088;

  public static int ic_remix_question_fill = 2131233089;

  public static int ic_remix_question_line = 2131233090;

  /**
   * ic_remix_question_mark (2131233091) is unsuffixed. It falls after ic_remix_question_line ('l'
   * before 'm') and before ic_remix_questionnaire_fill ('_' before 'n').
   */
  public static int ic_remix_question_mark = 2131233091;

  public static int ic_remix_questionnaire_fill = 2131233092;

  public static int ic_remix_questionnaire_line = 2131233093;

  public static int ic_remix_quill_pen_fill = 2131233094;

  public static int ic_remix_quill_pen_line = 2131233095;

  /**
   * The r names start here at 2131233096 (1611 fields before it). The group holds 91 fields and
   * runs through ic_remix_run_line at 2131233186.
   */
  public static int ic_remix_radar_fill = 2131233096;

  public static int ic_remix_radar_line = 2131233097;

  public static int ic_remix_radio_2_fill = 2131233098;

  public static int ic_remix_radio_2_line = 2131233099;

  public static int ic_remix_radio_button_fill = 2131233100;

  public static int ic_remix_radio_button_line = 2131233101;

  public static int ic_remix_radio_fill = 2131233102;

  public static int ic_remix_radio_line = 2131233103;

  public static int ic_remix_rainbow_fill = 2131233104;

  public static int ic_remix_rainbow_line = 2131233105;

  public static int ic_remix_rainy_fill = 2131233106;

  public static int ic_remix_rainy_line = 2131233107;

  public static int ic_remix_reactjs_fill = 2131233108;

  public static int ic_remix_reactjs_line = 2131233109;

  public static int ic_remix_record_circle_fill = 2131233110;

  public static int ic_remix_record_circle_line = 2131233111;

  public static int ic_remix_record_mail_fill = 2131233112;

  public static int ic_remix_record_mail_line = 2131233113;

  public static int ic_remix_recycle_fill = 2131233114;

  public static int ic_remix_recycle_line = 2131233115;

  public static int ic_remix_red_packet_fill = 2131233116;

  public static int ic_remix_red_packet_line = 2131233117;

  public static int ic_remix_reddit_fill = 2131233118;

  public static int ic_remix_reddit_line = 2131233119;

  public static int ic_remix_refresh_fill = 2131233120;

  public static int ic_remix_refresh_line = 2131233121;

  public static int ic_remix_refund_2_fill = 2131233122;

  public static int ic_remix_refund_2_line = 2131233123;

  public static int ic_remix_refund_fill = 2131233124;

  public static int ic_remix_refund_line = 2131233125;

  public static int ic_remix_registered_fill = 2131233126;

  public static int ic_remix_registered_line = 2131233127;

  public static int ic_remix_remixicon_fill = 2131233128;

  public static int ic_remix_remixicon_line = 2131233129;

  public static int ic_remix_remote_control_2_fill = 2131233130;

  public static int ic_remix_remote_control_2_line = 2131233131;

  public static int ic_remix_remote_control_fill = 2131233132;

  public static int ic_remix_remote_control_line = 2131233133;

  public static int ic_remix_repeat_2_fill = 2131233134;

  public static int ic_remix_repeat_2_line = 2131233135;

  public static int ic_remix_repeat_fill = 2131233136;

  public static int ic_remix_repeat_line = 2131233137;

  public static int ic_remix_repeat_one_fill = 2131233138;

  public static int ic_remix_repeat_one_line = 2131233139;

  public static int ic_remix_reply_all_fill = 2131233140;

  public static int ic_remix_reply_all_line = 2131233141;

  public static int ic_remix_reply_fill = 2131233142;

  public static int ic_remix_reply_line = 2131233143;

  public static int ic_remix_reserved_fill = 2131233144;

  public static int ic_remix_reserved_line = 2131233145;

  public static int ic_remix_rest_time_fill = 2131233146;

  public static int ic_remix_rest_time_line = 2131233147;

  public static int ic_remix_restart_fill = 2131233148;

  public static int ic_remix_restart_line = 2131233149;

  public static int ic_remix_restaurant_2_fill = 2131233150;

  public static int ic_remix_restaurant_2_line = 2131233151;

  public static int ic_remix_restaurant_fill = 2131233152;

  public static int ic_remix_restaurant_line = 2131233153;

  public static int ic_remix_rewind_fill = 2131233154;

  public static int ic_remix_rewind_line = 2131233155;

  public static int ic_remix_rewind_mini_fill = 2131233156;

  public static int ic_remix_rewind_mini_line = 2131233157;

  public static int ic_remix_rhythm_fill = 2131233158;

  public static int ic_remix_rhythm_line = 2131233159;

  public static int ic_remix_riding_fill = 2131233160;

  public static int ic_remix_riding_line = 2131233161;

  public static int ic_remix_road_map_fill = 2131233162;

  public static int ic_remix_road_map_line = 2131233163;

  public static int ic_remix_roadster_fill = 2131233164;

  public static int ic_remix_roadster_line = 2131233165;

  public static int ic_remix_robot_fill = 2131233166;

  public static int ic_remix_robot_line = 2131233167;

  public static int ic_remix_rocket_2_fill = 2131233168;

  public static int ic_remix_rocket_2_line = 2131233169;

  public static int ic_remix_rocket_fill = 2131233170;

  public static int ic_remix_rocket_line = 2131233171;

  public static int ic_remix_rotate_lock_fill = 2131233172;

  public static int ic_remix_rotate_lock_line = 2131233173;

  /**
   * ic_remix_rounded_corner (2131233174) is an unsuffixed single between the rotate_lock pair and
   * the route pair.
   */
  public static int ic_remix_rounded_corner = 2131233174;

  public static int ic_remix_route_fill = 2131233175;

  public static int ic_remix_route_line = 2131233176;

  public static int ic_remix_router_fill = 2131233177;

  public static int ic_remix_router_line = 2131233178;

  public static int ic_remix_rss_fill = 2131233179;

  public static int ic_remix_rss_line = 2131233180;

  public static int ic_remix_ruler_2_fill = 2131233181;

  public static int ic_remix_ruler_2_line = 2131233182;

  public static int ic_remix_ruler_fill = 2131233183;

  public static int ic_remix_ruler_line = 2131233184;

  public static int ic_remix_run_fill = 2131233185;

  public static int ic_remix_run_line = 2131233186;

  /**
   * The s names start here at 2131233187 (1702 fields before it). This is the largest group, with
   * 300 fields, running through ic_remix_syringe_line at 2131233486.
   */
  public static int ic_remix_safari_fill = 2131233187;

  public static int ic_remix_safari_line = 2131233188;

  public static int ic_remix_safe_2_fill = 2131233189;

  public static int ic_remix_safe_2_line = 2131233190;

  public static int ic_remix_safe_fill = 2131233191;

  public static int ic_remix_safe_line = 2131233192;

  public static int ic_remix_sailboat_fill = 2131233193;

  public static int ic_remix_sailboat_line = 2131233194;

  public static int ic_remix_save_2_fill = 2131233195;

  public static int ic_remix_save_2_line = 2131233196;

  public static int ic_remix_save_3_fill = 2131233197;

  public static int ic_remix_save_3_line = 2131233198;

  public static int ic_remix_save_fill = 2131233199;

  public static int ic_remix_save_line = 2131233200;

  public static int ic_remix_scales_2_fill = 2131233201;

  public static int ic_remix_scales_2_line = 2131233202;

  public static int ic_remix_scales_3_fill = 2131233203;

  public static int ic_remix_scales_3_line = 2131233204;

  public static int ic_remix_scales_fill = 2131233205;

  public static int ic_remix_scales_line = 2131233206;

  public static int ic_remix_scan_2_fill = 2131233207;

  public static int ic_remix_scan_2_line = 2131233208;

  public static int ic_remix_scan_fill = 2131233209;

  public static int ic_remix_scan_line = 2131233210;

  public static int ic_remix_scissors_2_fill = 2131233211;

  public static int ic_remix_scissors_2_line = 2131233212;

  public static int ic_remix_scissors_cut_fill = 2131233213;

  public static int ic_remix_scissors_cut_line = 2131233214;

  public static int ic_remix_scissors_fill = 2131233215;

  public static int ic_remix_scissors_line = 2131233216;

  public static int ic_remix_screenshot_2_fill = 2131233217;

  public static int ic_remix_screenshot_2_line = 2131233218;

  public static int ic_remix_screenshot_fill = 2131233219;

  public static int ic_remix_screenshot_line = 2131233220;

  public static int ic_remix_sd_card_fill = 2131233221;

  public static int ic_remix_sd_card_line = 2131233222;

  public static int ic_remix_sd_card_mini_fill = 2131233223;

  public static int ic_remix_sd_card_mini_line = 2131233224;

  public static int ic_remix_search_2_fill = 2131233225;

  public static int ic_remix_search_2_line = 2131233226;

  public static int ic_remix_search_eye_fill = 2131233227;

  public static int ic_remix_search_eye_line = 2131233228;

  public static int ic_remix_search_fill = 2131233229;

  public static int ic_remix_search_line = 2131233230;

  public static int ic_remix_secure_payment_fill = 2131233231;

  public static int ic_remix_secure_payment_line = 2131233232;

  public static int ic_remix_seedling_fill = 2131233233;

  public static int ic_remix_seedling_line = 2131233234;

  /**
   * ic_remix_send_backward (2131233235) and ic_remix_send_to_back (2131233240) are unsuffixed and
   * bracket the two send_plane pairs. ic_remix_separator at 2131233243 is another single.
   */
  public static int ic_remix_send_backward = 2131233235;

  public static int ic_remix_send_plane_2_fill = 2131233236;

  public static int ic_remix_send_plane_2_line = 2131233237;

  public static int ic_remix_send_plane_fill = 2131233238;

  public static int ic_remix_send_plane_line = 2131233239;

  public static int ic_remix_send_to_back = 2131233240;

  public static int ic_remix_sensor_fill = 2131233241;

  public static int ic_remix_sensor_line = 2131233242;

  public static int ic_remix_separator = 2131233243;

  public static int ic_remix_server_fill = 2131233244;

  public static int ic_remix_server_line = 2131233245;

  public static int ic_remix_service_fill = 2131233246;

  public static int ic_remix_service_line = 2131233247;

  public static int ic_remix_settings_2_fill = 2131233248;

  public static int ic_remix_settings_2_line = 2131233249;

  public static int ic_remix_settings_3_fill = 2131233250;

  public static int ic_remix_settings_3_line = 2131233251;

  public static int ic_remix_settings_4_fill = 2131233252;

  public static int ic_remix_settings_4_line = 2131233253;

  public static int ic_remix_settings_5_fill = 2131233254;

  public static int ic_remix_settings_5_line = 2131233255;

  public static int ic_remix_settings_6_fill = 2131233256;

  public static int ic_remix_settings_6_line = 2131233257;

  public static int ic_remix_settings_fill = 2131233258;

  public static int ic_remix_settings_line = 2131233259;

  public static int ic_remix_shape_2_fill = 2131233260;

  public static int ic_remix_shape_2_line = 2131233261;

  public static int ic_remix_shape_fill = 2131233262;

  public static int ic_remix_shape_line = 2131233263;

  public static int ic_remix_share_box_fill = 2131233264;

  public static int ic_remix_share_box_line = 2131233265;

  public static int ic_remix_share_circle_fill = 2131233266;

  public static int ic_remix_share_circle_line = 2131233267;

  public static int ic_remix_share_fill = 2131233268;

  public static int ic_remix_share_forward_2_fill = 2131233269;

  public static int ic_remix_share_forward_2_line = 2131233270;

  public static int ic_remix_share_forward_box_fill = 2131233271;

  public static int ic_remix_share_forward_box_line = 2131233272;

  public static int ic_remix_share_forward_fill = 2131233273;

  public static int ic_remix_share_forward_line = 2131233274;

  public static int ic_remix_share_line = 2131233275;

  public static int ic_remix_shield_check_fill = 2131233276;

  public static int ic_remix_shield_check_line = 2131233277;

  public static int ic_remix_shield_cross_fill = 2131233278;

  public static int ic_remix_shield_cross_line = 2131233279;

  public static int ic_remix_shield_fill = 2131233280;

  public static int ic_remix_shield_flash_fill = 2131233281;

  public static int ic_remix_shield_flash_line = 2131233282;

  public static int ic_remix_shield_keyhole_fill = 2131233283;

  public static int ic_remix_shield_keyhole_line = 2131233284;

  public static int ic_remix_shield_line = 2131233285;

  public static int ic_remix_shield_star_fill = 2131233286;

  public static int ic_remix_shield_star_line = 2131233287;

  public static int ic_remix_shield_user_fill = 2131233288;

  public static int ic_remix_shield_user_line = 2131233289;

  public static int ic_remix_ship_2_fill = 2131233290;

  public static int ic_remix_ship_2_line = 2131233291;

  public static int ic_remix_ship_fill = 2131233292;

  public static int ic_remix_ship_line = 2131233293;

  public static int ic_remix_shirt_fill = 2131233294;

  public static int ic_remix_shirt_line = 2131233295;

  public static int ic_remix_shopping_bag_2_fill = 2131233296;

  public static int ic_remix_shopping_bag_2_line = 2131233297;

  public static int ic_remix_shopping_bag_3_fill = 2131233298;

  public static int ic_remix_shopping_bag_3_line = 2131233299;

  public static int ic_remix_shopping_bag_fill = 2131233300;

  public static int ic_remix_shopping_bag_line = 2131233301;

  public static int ic_remix_shopping_basket_2_fill = 2131233302;

  public static int ic_remix_shopping_basket_2_line = 2131233303;

  public static int ic_remix_shopping_basket_fill = 2131233304;

  public static int ic_remix_shopping_basket_line = 2131233305;

  public static int ic_remix_shopping_cart_2_fill = 2131233306;

  public static int ic_remix_shopping_cart_2_line = 2131233307;

  public static int ic_remix_shopping_cart_fill = 2131233308;

  public static int ic_remix_shopping_cart_line = 2131233309;

  public static int ic_remix_showers_fill = 2131233310;

  public static int ic_remix_showers_line = 2131233311;

  public static int ic_remix_shuffle_fill = 2131233312;

  public static int ic_remix_shuffle_line = 2131233313;

  public static int ic_remix_shut_down_fill = 2131233314;

  public static int ic_remix_shut_down_line = 2131233315;

  public static int ic_remix_side_bar_fill = 2131233316;

  public static int ic_remix_side_bar_line = 2131233317;

  public static int ic_remix_signal_tower_fill = 2131233318;

  public static int ic_remix_signal_tower_line = 2131233319;

  public static int ic_remix_signal_wifi_1_fill = 2131233320;

  public static int ic_remix_signal_wifi_1_line = 2131233321;

  public static int ic_remix_signal_wifi_2_fill = 2131233322;

  public static int ic_remix_signal_wifi_2_line = 2131233323;

  public static int ic_remix_signal_wifi_3_fill = 2131233324;

  public static int ic_remix_signal_wifi_3_line = 2131233325;

  public static int ic_remix_signal_wifi_error_fill = 2131233326;

  public static int ic_remix_signal_wifi_error_line = 2131233327;

  public static int ic_remix_signal_wifi_fill = 2131233328;

  public static int ic_remix_signal_wifi_line = 2131233329;

  public static int ic_remix_signal_wifi_off_fill = 2131233330;

  public static int ic_remix_signal_wifi_off_line = 2131233331;

  public static int ic_remix_sim_card_2_fill = 2131233332;

  public static int ic_remix_sim_card_2_line = 2131233333;

  public static int ic_remix_sim_card_fill = 2131233334;

  public static int ic_remix_sim_card_line = 2131233335;

  /**
   * ic_remix_single_quotes_l and ic_remix_single_quotes_r hold 2131233336 and 2131233337. Like the
   * double_quotes fields, they end in _l and _r instead of _fill and _line.
   */
  public static int ic_remix_single_quotes_l = 2131233336;

  public static int ic_remix_single_quotes_r = 2131233337;

  public static int ic_remix_sip_fill = 2131233338;

  public static int ic_remix_sip_line = 2131233339;

  public static int ic_remix_skip_back_fill = 2131233340;

  public static int ic_remix_skip_back_line = 2131233341;

  public static int ic_remix_skip_back_mini_fill = 2131233342;

  public static int ic_remix_skip_back_mini_line = 2131233343;

  public static int ic_remix_skip_forward_fill = 2131233344;

  public static int ic_remix_skip_forward_line = 2131233345;

  public static int ic_remix_skip_forward_mini_fill = 2131233346;

  public static int ic_remix_skip_forward_mini_line = 2131233347;

  public static int ic_remix_skull_2_fill = 2131233348;

  public static int ic_remix_skull_2_line = 2131233349;

  public static int ic_remix_skull_fill = 2131233350;

  public static int ic_remix_skull_line = 2131233351;

  public static int ic_remix_skype_fill = 2131233352;

  public static int ic_remix_skype_line = 2131233353;

  public static int ic_remix_slack_fill = 2131233354;

  public static int ic_remix_slack_line = 2131233355;

  public static int ic_remix_slice_fill = 2131233356;

  public static int ic_remix_slice_line = 2131233357;

  public static int ic_remix_slideshow_2_fill = 2131233358;

  public static int ic_remix_slideshow_2_line = 2131233359;

  public static int ic_remix_slideshow_3_fill = 2131233360;

  public static int ic_remix_slideshow_3_line = 2131233361;

  public static int ic_remix_slideshow_4_fill = 2131233362;

  public static int ic_remix_slideshow_4_line = 2131233363;

  public static int ic_remix_slideshow_fill = 2131233364;

  public static int ic_remix_slideshow_line = 2131233365;

  public static int ic_remix_smartphone_fill = 2131233366;

  public static int ic_remix_smartphone_line = 2131233367;

  public static int ic_remix_snapchat_fill = 2131233368;

  public static int ic_remix_snapchat_line = 2131233369;

  public static int ic_remix_snowy_fill = 2131233370;

  public static int ic_remix_snowy_line = 2131233371;

  /**
   * ic_remix_sort_asc and ic_remix_sort_desc (2131233372 and 2131233373) are unsuffixed.
   * ic_remix_space at 2131233378 is another single shortly after them.
   */
  public static int ic_remix_sort_asc = 2131233372;

  public static int ic_remix_sort_desc = 2131233373;

  public static int ic_remix_sound_module_fill = 2131233374;

  public static int ic_remix_sound_module_line = 2131233375;

  public static int ic_remix_soundcloud_fill = 2131233376;

  public static int ic_remix_soundcloud_line = 2131233377;

  public static int ic_remix_space = 2131233378;

  public static int ic_remix_space_ship_fill = 2131233379;

  public static int ic_remix_space_ship_line = 2131233380;

  public static int ic_remix_spam_2_fill = 2131233381;

  public static int ic_remix_spam_2_line = 2131233382;

  public static int ic_remix_spam_3_fill = 2131233383;

  public static int ic_remix_spam_3_line = 2131233384;

  public static int ic_remix_spam_fill = 2131233385;

  public static int ic_remix_spam_line = 2131233386;

  public static int ic_remix_speaker_2_fill = 2131233387;

  public static int ic_remix_speaker_2_line = 2131233388;

  public static int ic_remix_speaker_3_fill = 2131233389;

  public static int ic_remix_speaker_3_line = 2131233390;

  public static int ic_remix_speaker_fill = 2131233391;

  public static int ic_remix_speaker_line = 2131233392;

  public static int ic_remix_spectrum_fill = 2131233393;

  public static int ic_remix_spectrum_line = 2131233394;

  public static int ic_remix_speed_fill = 2131233395;

  public static int ic_remix_speed_line = 2131233396;

  public static int ic_remix_speed_mini_fill = 2131233397;

  public static int ic_remix_speed_mini_line = 2131233398;

  /**
   * ic_remix_split_cells_horizontal and ic_remix_split_cells_vertical hold 2131233399 and
   * 2131233400 and carry no suffix.
   */
  public static int ic_remix_split_cells_horizontal = 2131233399;

  public static int ic_remix_split_cells_vertical = 2131233400;

  public static int ic_remix_spotify_fill = 2131233401;

  public static int ic_remix_spotify_line = 2131233402;

  public static int ic_remix_spy_fill = 2131233403;

  public static int ic_remix_spy_line = 2131233404;

  public static int ic_remix_stack_fill = 2131233405;

  public static int ic_remix_stack_line = 2131233406;

  public static int ic_remix_stack_overflow_fill = 2131233407;

  public static int ic_remix_stack_overflow_line = 2131233408;

  public static int ic_remix_stackshare_fill = 2131233409;

  public static int ic_remix_stackshare_line = 2131233410;

  /**
   * ic_remix_star_fill is 2131233411 and ic_remix_star_line is 2131233416, five apart, because the
   * star_half and star_half_s pairs sort between them.
   */
  public static int ic_remix_star_fill = 2131233411;

  public static int ic_remix_star_half_fill = 2131233412;

  public static int ic_remix_star_half_line = 2131233413;

  public static int ic_remix_star_half_s_fill = 2131233414;

  public static int ic_remix_star_half_s_line = 2131233415;

  public static int ic_remix_star_line = 2131233416;

  public static int ic_remix_star_s_fill = 2131233417;

  public static int ic_remix_star_s_line = 2131233418;

  public static int ic_remix_star_smile_fill = 2131233419;

  public static int ic_remix_star_smile_line = 2131233420;

  public static int ic_remix_steam_fill = 2131233421;

  public static int ic_remix_steam_line = 2131233422;

  public static int ic_remix_steering_2_fill = 2131233423;

  public static int ic_remix_steering_2_line = 2131233424;

  public static int ic_remix_steering_fill = 2131233425;

  public static int ic_remix_steering_line = 2131233426;

  public static int ic_remix_stethoscope_fill = 2131233427;

  public static int ic_remix_stethoscope_line = 2131233428;

  public static int ic_remix_sticky_note_2_fill = 2131233429;

  public static int ic_remix_sticky_note_2_line = 2131233430;

  public static int ic_remix_sticky_note_fill = 2131233431;

  public static int ic_remix_sticky_note_line = 2131233432;

  public static int ic_remix_stock_fill = 2131233433;

  public static int ic_remix_stock_line = 2131233434;

  public static int ic_remix_stop_circle_fill = 2131233435;

  public static int ic_remix_stop_circle_line = 2131233436;

  public static int ic_remix_stop_fill = 2131233437;

  public static int ic_remix_stop_line = 2131233438;

  public static int ic_remix_stop_mini_fill = 2131233439;

  public static int ic_remix_stop_mini_line = 2131233440;

  public static int ic_remix_store_2_fill = 2131233441;

  public static int ic_remix_store_2_line = 2131233442;

  public static int ic_remix_store_3_fill = 2131233443;

  public static int ic_remix_store_3_line = 2131233444;

  public static int ic_remix_store_fill = 2131233445;

  public static int ic_remix_store_line = 2131233446;

  /**
   * The unsuffixed strikethrough, strikethrough_2, subscript and subscript_2 fields hold
   * 2131233447 through 2131233450. In each case the plain name precedes its _2 form.
   */
  public static int ic_remix_strikethrough = 2131233447;

  public static int ic_remix_strikethrough_2 = 2131233448;

  public static int ic_remix_subscript = 2131233449;

  public static int ic_remix_subscript_2 = 2131233450;

  public static int ic_remix_subtract_fill = 2131233451;

  public static int ic_remix_subtract_line = 2131233452;

  public static int ic_remix_subway_fill = 2131233453;

  public static int ic_remix_subway_line = 2131233454;

  public static int ic_remix_subway_wifi_fill = 2131233455;

  public static int ic_remix_subway_wifi_line = 2131233456;

  public static int ic_remix_suitcase_2_fill = 2131233457;

  public static int ic_remix_suitcase_2_line = 2131233458;

  public static int ic_remix_suitcase_3_fill = 2131233459;

  public static int ic_remix_suitcase_3_line = 2131233460;

  public static int ic_remix_suitcase_fill = 2131233461;

  public static int ic_remix_suitcase_line = 2131233462;

  public static int ic_remix_sun_cloudy_fill = 2131233463;

  public static int ic_remix_sun_cloudy_line = 2131233464;

  public static int ic_remix_sun_fill = 2131233465;

  public static int ic_remix_sun_foggy_fill = 2131233466;

  public static int ic_remix_sun_foggy_line = 2131233467;

  public static int ic_remix_sun_line = 2131233468;

  /**
   * ic_remix_superscript and ic_remix_superscript_2 (2131233469 and 2131233470) are unsuffixed.
   * They fall between ic_remix_sun_line and ic_remix_surgical_mask_fill.
   */
  public static int ic_remix_superscript = 2131233469;

  public static int ic_remix_superscript_2 = 2131233470;

  public static int ic_remix_surgical_mask_fill = 2131233471;

  public static int ic_remix_surgical_mask_line = 2131233472;

  public static int ic_remix_surround_sound_fill = 2131233473;

  public static int ic_remix_surround_sound_line = 2131233474;

  public static int ic_remix_survey_fill = 2131233475;

  public static int ic_remix_survey_line = 2131233476;

  public static int ic_remix_swap_box_fill = 2131233477;

  public static int ic_remix_swap_box_line = 2131233478;

  public static int ic_remix_swap_fill = 2131233479;

  public static int ic_remix_swap_line = 2131233480;

  public static int ic_remix_switch_fill = 2131233481;

  public static int ic_remix_switch_line = 2131233482;

  public static int ic_remix_sword_fill = 2131233483;

  public static int ic_remix_sword_line = 2131233484;

  public static int ic_remix_syringe_fill = 2131233485;

  public static int ic_remix_syringe_line = 2131233486;

  /**
   * The t names start here at 2131233487 (2002 fields before it). The group holds 108 fields and
   * runs through ic_remix_typhoon_line at 2131233594. ic_remix_t_box_fill leads it because '_'
   * sorts before 'a'.
   */
  public static int ic_remix_t_box_fill = 2131233487;

  public static int ic_remix_t_box_line = 2131233488;

  public static int ic_remix_t_shirt_2_fill = 2131233489;

  public static int ic_remix_t_shirt_2_line = 2131233490;

  public static int ic_remix_t_shirt_air_fill = 2131233491;

  public static int ic_remix_t_shirt_air_line = 2131233492;

  public static int ic_remix_t_shirt_fill = 2131233493;

  public static int ic_remix_t_shirt_line = 2131233494;

  /**
   * ic_remix_table_2 (2131233495) is unsuffixed, unlike numbered names elsewhere such as
   * ic_remix_t_shirt_2_fill. It precedes the table_alt pair and the plain table pair.
   */
  public static int ic_remix_table_2 = 2131233495;

  public static int ic_remix_table_alt_fill = 2131233496;

  public static int ic_remix_table_alt_line = 2131233497;

  public static int ic_remix_table_fill = 2131233498;

  public static int ic_remix_table_line = 2131233499;

  public static int ic_remix_tablet_fill = 2131233500;

  public static int ic_remix_tablet_line = 2131233501;

  public static int ic_remix_takeaway_fill = 2131233502;

  public static int ic_remix_takeaway_line = 2131233503;

  public static int ic_remix_taobao_fill = 2131233504;

  public static int ic_remix_taobao_line = 2131233505;

  public static int ic_remix_tape_fill = 2131233506;

  public static int ic_remix_tape_line = 2131233507;

  public static int ic_remix_task_fill = 2131233508;

  public static int ic_remix_task_line = 2131233509;

  public static int ic_remix_taxi_fill = 2131233510;

  public static int ic_remix_taxi_line = 2131233511;

  public static int ic_remix_taxi_wifi_fill = 2131233512;

  public static int ic_remix_taxi_wifi_line = 2131233513;

  public static int ic_remix_team_fill = 2131233514;

  public static int ic_remix_team_line = 2131233515;

  public static int ic_remix_telegram_fill = 2131233516;

  public static int ic_remix_telegram_line = 2131233517;

  public static int ic_remix_temp_cold_fill = 2131233518;

  public static int ic_remix_temp_cold_line = 2131233519;

  public static int ic_remix_temp_hot_fill = 2131233520;

  public static int ic_remix_temp_hot_line = 2131233521;

  public static int ic_remix_terminal_box_fill = 2131233522;

  public static int ic_remix_terminal_box_line = 2131233523;

  public static int ic_remix_terminal_fill = 2131233524;

  public static int ic_remix_terminal_line = 2131233525;

  public static int ic_remix_terminal_window_fill = 2131233526;

  public static int ic_remix_terminal_window_line = 2131233527;

  public static int ic_remix_test_tube_fill = 2131233528;

  public static int ic_remix_test_tube_line = 2131233529;

  /**
   * ic_remix_text, text_direction_l, text_direction_r, text_spacing and text_wrap are unsuffixed
   * and hold 2131233530 through 2131233534.
   */
  public static int ic_remix_text = 2131233530;

  public static int ic_remix_text_direction_l = 2131233531;

  public static int ic_remix_text_direction_r = 2131233532;

  public static int ic_remix_text_spacing = 2131233533;

  public static int ic_remix_text_wrap = 2131233534;

  public static int ic_remix_thermometer_fill = 2131233535;

  public static int ic_remix_thermometer_line = 2131233536;

  public static int ic_remix_thumb_down_fill = 2131233537;

  public static int ic_remix_thumb_down_line = 2131233538;

  public static int ic_remix_thumb_up_fill = 2131233539;

  public static int ic_remix_thumb_up_line = 2131233540;

  public static int ic_remix_thunderstorms_fill = 2131233541;

  public static int ic_remix_thunderstorms_line = 2131233542;

  public static int ic_remix_ticket_2_fill = 2131233543;

  public static int ic_remix_ticket_2_line = 2131233544;

  public static int ic_remix_ticket_fill = 2131233545;

  public static int ic_remix_ticket_line = 2131233546;

  public static int ic_remix_time_fill = 2131233547;

  public static int ic_remix_time_line = 2131233548;

  public static int ic_remix_timer_2_fill = 2131233549;

  public static int ic_remix_timer_2_line = 2131233550;

  public static int ic_remix_timer_fill = 2131233551;

  public static int ic_remix_timer_flash_fill = 2131233552;

  public static int ic_remix_timer_flash_line = 2131233553;

  public static int ic_remix_timer_line = 2131233554;

  public static int ic_remix_todo_fill = 2131233555;

  public static int ic_remix_todo_line = 2131233556;

  public static int ic_remix_toggle_fill = 2131233557;

  public static int ic_remix_toggle_line = 2131233558;

  public static int ic_remix_tools_fill = 2131233559;

  public static int ic_remix_tools_line = 2131233560;

  public static int ic_remix_tornado_fill = 2131233561;

  public static int ic_remix_tornado_line = 2131233562;

  public static int ic_remix_trademark_fill = 2131233563;

  public static int ic_remix_trademark_line = 2131233564;

  public static int ic_remix_traffic_light_fill = 2131233565;

  public static int ic_remix_traffic_light_line = 2131233566;

  public static int ic_remix_train_fill = 2131233567;

  public static int ic_remix_train_line = 2131233568;

  public static int ic_remix_train_wifi_fill = 2131233569;

  public static int ic_remix_train_wifi_line = 2131233570;

  /**
   * ic_remix_translate and ic_remix_translate_2 hold 2131233571 and 2131233572 and have no suffix.
   */
  public static int ic_remix_translate = 2131233571;

  public static int ic_remix_translate_2 = 2131233572;

  public static int ic_remix_travesti_fill = 2131233573;

  public static int ic_remix_travesti_line = 2131233574;

  public static int ic_remix_treasure_map_fill = 2131233575;

  public static int ic_remix_treasure_map_line = 2131233576;

  public static int ic_remix_trello_fill = 2131233577;

  public static int ic_remix_trello_line = 2131233578;

  public static int ic_remix_trophy_fill = 2131233579;

  public static int ic_remix_trophy_line = 2131233580;

  public static int ic_remix_truck_fill = 2131233581;

  public static int ic_remix_truck_line = 2131233582;

  public static int ic_remix_tumblr_fill = 2131233583;

  public static int ic_remix_tumblr_line = 2131233584;

  public static int ic_remix_tv_2_fill = 2131233585;

  public static int ic_remix_tv_2_line = 2131233586;

  public static int ic_remix_tv_fill = 2131233587;

  public static int ic_remix_tv_line = 2131233588;

  public static int ic_remix_twitch_fill = 2131233589;

  public static int ic_remix_twitch_line = 2131233590;

  public static int ic_remix_twitter_fill = 2131233591;

  public static int ic_remix_twitter_line = 2131233592;

  public static int ic_remix_typhoon_fill = 2131233593;

  public static int ic_remix_typhoon_line = 2131233594;

  /**
   * The u names start here at 2131233595 (2110 fields before it). The group holds 61 fields and
   * runs through ic_remix_user_voice_line at 2131233655. It includes the unsuffixed
   * ic_remix_underline.
   */
  public static int ic_remix_u_disk_fill = 2131233595;

  public static int ic_remix_u_disk_line = 2131233596;

  public static int ic_remix_ubuntu_fill = 2131233597;

  public static int ic_remix_ubuntu_line = 2131233598;

  public static int ic_remix_umbrella_fill = 2131233599;

  public static int ic_remix_umbrella_line = 2131233600;

  public static int ic_remix_underline = 2131233601;

  public static int ic_remix_uninstall_fill = 2131233602;

  public static int ic_remix_uninstall_line = 2131233603;

  public static int ic_remix_unsplash_fill = 2131233604;

  public static int ic_remix_unsplash_line = 2131233605;

  public static int ic_remix_upload_2_fill = 2131233606;

  public static int ic_remix_upload_2_line = 2131233607;

  public static int ic_remix_upload_cloud_2_fill = 2131233608;

  public static int ic_remix_upload_cloud_2_line = 2131233609;

  public static int ic_remix_upload_cloud_fill = 2131233610;

  public static int ic_remix_upload_cloud_line = 2131233611;

  public static int ic_remix_upload_fill = 2131233612;

  public static int ic_remix_upload_line = 2131233613;

  public static int ic_remix_usb_fill = 2131233614;

  public static int ic_remix_usb_line = 2131233615;

  public static int ic_remix_user_2_fill = 2131233616;

  public static int ic_remix_user_2_line = 2131233617;

  public static int ic_remix_user_3_fill = 2131233618;

  public static int ic_remix_user_3_line = 2131233619;

  public static int ic_remix_user_4_fill = 2131233620;

  public static int ic_remix_user_4_line = 2131233621;

  public static int ic_remix_user_5_fill = 2131233622;

  public static int ic_remix_user_5_line = 2131233623;

  public static int ic_remix_user_6_fill = 2131233624;

  public static int ic_remix_user_6_line = 2131233625;

  public static int ic_remix_user_add_fill = 2131233626;

  public static int ic_remix_user_add_line = 2131233627;

  /**
   * ic_remix_user_fill is 2131233628 and ic_remix_user_line is 2131233633, five apart, because the
   * user_follow and user_heart pairs sort between them.
   */
  public static int ic_remix_user_fill = 2131233628;

  public static int ic_remix_user_follow_fill = 2131233629;

  public static int ic_remix_user_follow_line = 2131233630;

  public static int ic_remix_user_heart_fill = 2131233631;

  public static int ic_remix_user_heart_line = 2131233632;

  public static int ic_remix_user_line = 2131233633;

  public static int ic_remix_user_location_fill = 2131233634;

  public static int ic_remix_user_location_line = 2131233635;

  public static int ic_remix_user_received_2_fill = 2131233636;

  public static int ic_remix_user_received_2_line = 2131233637;

  public static int ic_remix_user_received_fill = 2131233638;

  public static int ic_remix_user_received_line = 2131233639;

  public static int ic_remix_user_search_fill = 2131233640;

  public static int ic_remix_user_search_line = 2131233641;

  public static int ic_remix_user_settings_fill = 2131233642;

  public static int ic_remix_user_settings_line = 2131233643;

  public static int ic_remix_user_shared_2_fill = 2131233644;

  public static int ic_remix_user_shared_2_line = 2131233645;

  public static int ic_remix_user_shared_fill = 2131233646;

  public static int ic_remix_user_shared_line = 2131233647;

  public static int ic_remix_user_smile_fill = 2131233648;

  public static int ic_remix_user_smile_line = 2131233649;

  public static int ic_remix_user_star_fill = 2131233650;

  public static int ic_remix_user_star_line = 2131233651;

  public static int ic_remix_user_unfollow_fill = 2131233652;

  public static int ic_remix_user_unfollow_line = 2131233653;

  public static int ic_remix_user_voice_fill = 2131233654;

  public static int ic_remix_user_voice_line = 2131233655;

  /**
   * The v names start here at 2131233656 (2171 fields before it). The group holds 44 fields and
   * runs through ic_remix_vuejs_line at 2131233699.
   */
  public static int ic_remix_video_add_fill = 2131233656;

  public static int ic_remix_video_add_line = 2131233657;

  public static int ic_remix_video_chat_fill = 2131233658;

  public static int ic_remix_video_chat_line = 2131233659;

  public static int ic_remix_video_download_fill = 2131233660;

  public static int ic_remix_video_download_line = 2131233661;

  public static int ic_remix_video_fill = 2131233662;

  public static int ic_remix_video_line = 2131233663;

  public static int ic_remix_video_upload_fill = 2131233664;

  public static int ic_remix_video_upload_line = 2131233665;

  public static int ic_remix_vidicon_2_fill = 2131233666;

  public static int ic_remix_vidicon_2_line = 2131233667;

  public static int ic_remix_vidicon_fill = 2131233668;

  public static int ic_remix_vidicon_line = 2131233669;

  public static int ic_remix_vimeo_fill = 2131233670;

  public static int ic_remix_vimeo_line = 2131233671;

  public static int ic_remix_vip_crown_2_fill = 2131233672;

  public static int ic_remix_vip_crown_2_line = 2131233673;

  public static int ic_remix_vip_crown_fill = 2131233674;

  public static int ic_remix_vip_crown_line = 2131233675;

  public static int ic_remix_vip_diamond_fill = 2131233676;

  public static int ic_remix_vip_diamond_line = 2131233677;

  public static int ic_remix_vip_fill = 2131233678;

  public static int ic_remix_vip_line = 2131233679;

  public static int ic_remix_virus_fill = 2131233680;

  public static int ic_remix_virus_line = 2131233681;

  public static int ic_remix_visa_fill = 2131233682;

  public static int ic_remix_visa_line = 2131233683;

  public static int ic_remix_voice_recognition_fill = 2131233684;

  public static int ic_remix_voice_recognition_line = 2131233685;

  public static int ic_remix_voiceprint_fill = 2131233686;

  public static int ic_remix_voiceprint_line = 2131233687;

  public static int ic_remix_volume_down_fill = 2131233688;

  public static int ic_remix_volume_down_line = 2131233689;

  public static int ic_remix_volume_mute_fill = 2131233690;

  public static int ic_remix_volume_mute_line = 2131233691;

  public static int ic_remix_volume_off_vibrate_fill = 2131233692;

  public static int ic_remix_volume_off_vibrate_line = 2131233693;

  public static int ic_remix_volume_up_fill = 2131233694;

  public static int ic_remix_volume_up_line = 2131233695;

  public static int ic_remix_volume_vibrate_fill = 2131233696;

  public static int ic_remix_volume_vibrate_line = 2131233697;

  public static int ic_remix_vuejs_fill = 2131233698;

  public static int ic_remix_vuejs_line = 2131233699;

  /**
   * The w names start here at 2131233700 (2215 fields before it). The group holds 41 fields and
   * ends with the unsuffixed ic_remix_wubi_input at 2131233740.
   */
  public static int ic_remix_walk_fill = 2131233700;

  public static int ic_remix_walk_line = 2131233701;

  public static int ic_remix_wallet_2_fill = 2131233702;

  public static int ic_remix_wallet_2_line = 2131233703;

  public static int ic_remix_wallet_3_fill = 2131233704;

  public static int ic_remix_wallet_3_line = 2131233705;

  public static int ic_remix_wallet_fill = 2131233706;

  public static int ic_remix_wallet_line = 2131233707;

  public static int ic_remix_water_flash_fill = 2131233708;

  public static int ic_remix_water_flash_line = 2131233709;

  public static int ic_remix_webcam_fill = 2131233710;

  public static int ic_remix_webcam_line = 2131233711;

  public static int ic_remix_wechat_2_fill = 2131233712;

  public static int ic_remix_wechat_2_line = 2131233713;

  public static int ic_remix_wechat_fill = 2131233714;

  public static int ic_remix_wechat_line = 2131233715;

  public static int ic_remix_wechat_pay_fill = 2131233716;

  public static int ic_remix_wechat_pay_line = 2131233717;

  public static int ic_remix_weibo_fill = 2131233718;

  public static int ic_remix_weibo_line = 2131233719;

  public static int ic_remix_whatsapp_fill = 2131233720;

  public static int ic_remix_whatsapp_line = 2131233721;

  public static int ic_remix_wheelchair_fill = 2131233722;

  public static int ic_remix_wheelchair_line = 2131233723;

  public static int ic_remix_wifi_fill = 2131233724;

  public static int ic_remix_wifi_line = 2131233725;

  public static int ic_remix_wifi_off_fill = 2131233726;

  public static int ic_remix_wifi_off_line = 2131233727;

  public static int ic_remix_window_2_fill = 2131233728;

  public static int ic_remix_window_2_line = 2131233729;

  public static int ic_remix_window_fill = 2131233730;

  public static int ic_remix_window_line = 2131233731;

  public static int ic_remix_windows_fill = 2131233732;

  public static int ic_remix_windows_line = 2131233733;

  public static int ic_remix_windy_fill = 2131233734;

  public static int ic_remix_windy_line = 2131233735;

  public static int ic_remix_wireless_charging_fill = 2131233736;

  public static int ic_remix_wireless_charging_line = 2131233737;

  public static int ic_remix_women_fill = 2131233738;

  public static int ic_remix_women_line = 2131233739;

  public static int ic_remix_wubi_input = 2131233740;

  /**
   * The x names are the four fields from 2131233741 through 2131233744: the xbox pair and the xing
   * pair.
   */
  public static int ic_remix_xbox_fill = 2131233741;

  public static int ic_remix_xbox_line = 2131233742;

  public static int ic_remix_xing_fill = 2131233743;

  public static int ic_remix_xing_line = 2131233744;

  /**
   * The y names are the youtube pair, 2131233745 and 2131233746.
   */
  public static int ic_remix_youtube_fill = 2131233745;

  public static int ic_remix_youtube_line = 2131233746;

  /**
   * The z names start here at 2131233747 and run ten fields to the end of the class.
   */
  public static int ic_remix_zcool_fill = 2131233747;

  public static int ic_remix_zcool_line = 2131233748;

  public static int ic_remix_zhihu_fill = 2131233749;

  public static int ic_remix_zhihu_line = 2131233750;

  public static int ic_remix_zoom_in_fill = 2131233751;

  public static int ic_remix_zoom_in_line = 2131233752;

  public static int ic_remix_zoom_out_fill = 2131233753;

  public static int ic_remix_zoom_out_line = 2131233754;

  public static int ic_remix_zzz_fill = 2131233755;

  /**
   * Last and highest value, 2131233756. It is 2271 above the first value, so the class holds 2272
   * fields. It stays below Integer.MAX_VALUE (2147483647) by 16249891, so every value here fits in
   * an int without overflow.
   */
  public static int ic_remix_zzz_line = 2131233756;
}
