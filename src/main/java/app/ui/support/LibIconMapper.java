/*
 * Fills, once during class initialization, a shared table from integer keys -1 through 139 to
 * drawable resource ids, and a set, tintedIconIds, holding 50 of those keys. Both are public
 * static fields that callers read directly. The static block runs after the iconResIds field
 * initializer because Java runs static initializers in source order, so every put sees the
 * allocated array. tintedIconIds is assigned last.
 */
package app.ui.support;

import android.util.SparseIntArray;

import com.absinthe.lc.rulesbundle.R;

import java.util.Set;

public abstract class LibIconMapper {
   /**
    * Initial capacity 100 is only a sizing hint: the block stores 141 keys, so SparseIntArray
    * grows its arrays during initialization. The instance is shared and mutable, so a put anywhere
    * else changes the lookup for every caller. get on a key that was never put returns 0 unless a
    * default is passed.
    */
   public static final SparseIntArray iconResIds = new SparseIntArray(100);
   /**
    * Raw Set built from boxed Integer keys. contains works with an int argument because it is
    * autoboxed to Integer, but a Long of the same value would not match.
    */
   public static final Set tintedIconIds;

   static {
      // Key -1 maps to the placeholder drawable. It is an ordinary key, not a fallback: a lookup
      // of a missing key such as 140 still returns 0, so a caller that wants the placeholder must
      // pass it as the default or look up -1 itself.
      iconResIds.put(-1, R.drawable.ic_sdk_placeholder);
      // Keys are put in ascending order, so each put lands at the end of SparseIntArray's sorted
      // key array after its binary search, and no earlier entries need to shift.
      iconResIds.put(0, R.drawable.ic_lib_360);
      iconResIds.put(1, R.drawable.ic_lib_airbnb);
      iconResIds.put(2, R.drawable.ic_lib_ali_security);
      iconResIds.put(3, R.drawable.ic_lib_alibaba);
      iconResIds.put(4, R.drawable.ic_lib_alipay);
      iconResIds.put(5, R.drawable.ic_lib_aliyun);
      iconResIds.put(6, R.drawable.ic_lib_amap);
      iconResIds.put(7, R.drawable.ic_lib_android);
      iconResIds.put(8, R.drawable.ic_lib_appauth);
      iconResIds.put(9, R.drawable.ic_lib_baidu);
      iconResIds.put(10, R.drawable.ic_lib_bilibili);
      // Key 11 maps to the same drawable as key 131 below. indexOfValue on that resource id
      // returns the first match, which is key 11 because keys are kept sorted.
      iconResIds.put(11, R.drawable.ic_lib_tencent_tds);
      iconResIds.put(12, R.drawable.ic_lib_bytedance);
      iconResIds.put(13, R.drawable.ic_lib_chromium);
      iconResIds.put(14, R.drawable.ic_lib_cmb);
      iconResIds.put(15, R.drawable.ic_lib_cpp);
      iconResIds.put(16, R.drawable.ic_lib_didi);
      iconResIds.put(17, R.drawable.ic_lib_evernote);
      iconResIds.put(18, R.drawable.ic_lib_meta);
      iconResIds.put(19, R.drawable.ic_lib_firebase);
      iconResIds.put(20, R.drawable.ic_lib_flutter);
      iconResIds.put(21, R.drawable.ic_lib_golang);
      iconResIds.put(22, R.drawable.ic_lib_google);
      iconResIds.put(23, R.drawable.ic_lib_google_analytics);
      iconResIds.put(24, R.drawable.ic_lib_google_arcore);
      iconResIds.put(25, R.drawable.ic_lib_hapjs);
      iconResIds.put(26, R.drawable.ic_lib_huawei);
      iconResIds.put(27, R.drawable.ic_lib_iqiyi);
      iconResIds.put(28, R.drawable.ic_lib_jetpack);
      iconResIds.put(29, R.drawable.ic_lib_jpush);
      iconResIds.put(30, R.drawable.ic_lib_jverification);
      iconResIds.put(31, R.drawable.ic_lib_kuaishou);
      iconResIds.put(32, R.drawable.ic_lib_lua);
      iconResIds.put(33, R.drawable.ic_lib_material);
      iconResIds.put(34, R.drawable.ic_lib_meizu);
      iconResIds.put(35, R.drawable.ic_lib_microsoft);
      iconResIds.put(36, R.drawable.ic_lib_netease);
      iconResIds.put(37, R.drawable.ic_lib_opencv);
      iconResIds.put(38, R.drawable.ic_lib_oppo);
      iconResIds.put(39, R.drawable.ic_lib_play_store);
      iconResIds.put(40, R.drawable.ic_lib_qiniu);
      iconResIds.put(41, R.drawable.ic_lib_react);
      iconResIds.put(42, R.drawable.ic_lib_realm);
      iconResIds.put(43, R.drawable.ic_lib_rongyun);
      iconResIds.put(44, R.drawable.ic_lib_sensors);
      iconResIds.put(45, R.drawable.ic_lib_shizuku);
      iconResIds.put(46, R.drawable.ic_lib_sqlite);
      iconResIds.put(47, R.drawable.ic_lib_square);
      iconResIds.put(48, R.drawable.ic_lib_tencent);
      iconResIds.put(49, R.drawable.ic_lib_tencent_ad);
      iconResIds.put(50, R.drawable.ic_lib_tencent_cloud);
      iconResIds.put(51, R.drawable.ic_lib_tencent_map);
      iconResIds.put(52, R.drawable.ic_lib_tensorflow);
      iconResIds.put(53, R.drawable.ic_lib_umeng);
      iconResIds.put(54, R.drawable.ic_lib_unionpay);
      iconResIds.put(55, R.drawable.ic_lib_unity);
      iconResIds.put(56, R.drawable.ic_lib_unreal_engine);
      iconResIds.put(57, R.drawable.ic_lib_vivo);
      iconResIds.put(58, R.drawable.ic_lib_webrtc);
      iconResIds.put(59, R.drawable.ic_lib_weibo);
      iconResIds.put(60, R.drawable.ic_lib_xamarin);
      iconResIds.put(61, R.drawable.ic_lib_xiaoai);
      iconResIds.put(62, R.drawable.ic_lib_xiaomi);
      iconResIds.put(63, R.drawable.ic_lib_xunfei);
      iconResIds.put(64, R.drawable.ic_lib_zhihu);
      iconResIds.put(65, R.drawable.ic_lib_kotlin);
      iconResIds.put(66, R.drawable.ic_lib_telegram);
      iconResIds.put(67, R.drawable.ic_lib_ffmpeg);
      iconResIds.put(68, R.drawable.ic_lib_vlc);
      iconResIds.put(69, R.drawable.ic_lib_paypal);
      iconResIds.put(70, R.drawable.ic_lib_qt);
      iconResIds.put(71, R.drawable.ic_lib_dataranger);
      iconResIds.put(72, R.drawable.ic_lib_rclone);
      iconResIds.put(73, R.drawable.ic_lib_sentry);
      iconResIds.put(74, R.drawable.ic_lib_jd);
      iconResIds.put(75, R.drawable.ic_lib_curl);
      iconResIds.put(76, R.drawable.ic_lib_opencc);
      iconResIds.put(77, R.drawable.ic_lib_zbar);
      iconResIds.put(78, R.drawable.ic_lib_opus);
      iconResIds.put(79, R.drawable.ic_lib_live2d);
      iconResIds.put(80, R.drawable.ic_lib_google_ml_kit);
      iconResIds.put(81, R.drawable.ic_lib_yandex_speech_kit);
      iconResIds.put(82, R.drawable.ic_lib_getui);
      iconResIds.put(83, R.drawable.ic_lib_dx_risk);
      iconResIds.put(84, R.drawable.ic_lib_clash);
      iconResIds.put(85, R.drawable.ic_lib_jetpack_compose);
      iconResIds.put(86, R.drawable.ic_lib_douyin);
      iconResIds.put(87, R.drawable.ic_lib_agora);
      iconResIds.put(88, R.drawable.ic_lib_hermes);
      iconResIds.put(89, R.drawable.ic_lib_netease_yunxin);
      iconResIds.put(90, R.drawable.ic_lib_applovin);
      iconResIds.put(91, R.drawable.ic_lib_godot);
      iconResIds.put(92, R.drawable.ic_lib_gamemaker);
      iconResIds.put(93, R.drawable.ic_lib_cmcc);
      iconResIds.put(94, R.drawable.ic_lib_mpaas);
      iconResIds.put(95, R.drawable.ic_lib_node_js);
      iconResIds.put(96, R.drawable.ic_lib_fresco);
      iconResIds.put(97, R.drawable.ic_lib_meituan);
      iconResIds.put(98, R.drawable.ic_lib_netease_shield);
      iconResIds.put(99, R.drawable.ic_lib_vorbis);
      iconResIds.put(100, R.drawable.ic_lib_mapbox);
      iconResIds.put(101, R.drawable.ic_lib_google_cardboard);
      iconResIds.put(102, R.drawable.ic_lib_ncnn);
      iconResIds.put(103, R.drawable.ic_lib_youdao);
      iconResIds.put(104, R.drawable.ic_lib_honor);
      iconResIds.put(105, R.drawable.ic_lib_rn_reanimated);
      iconResIds.put(106, R.drawable.ic_lib_meiqia);
      iconResIds.put(107, R.drawable.ic_lib_instabug);
      iconResIds.put(108, R.drawable.ic_lib_rust);
      iconResIds.put(109, R.drawable.ic_lib_volcengine);
      iconResIds.put(110, R.drawable.ic_lib_wwise);
      iconResIds.put(111, R.drawable.ic_lib_gio);
      iconResIds.put(112, R.drawable.ic_lib_mpv);
      iconResIds.put(113, R.drawable.ic_lib_isar);
      iconResIds.put(114, R.drawable.ic_lib_snapdragon);
      iconResIds.put(115, R.drawable.ic_lib_oracle);
      iconResIds.put(116, R.drawable.ic_lib_javet);
      iconResIds.put(117, R.drawable.ic_lib_openvpn);
      iconResIds.put(118, R.drawable.ic_lib_wireguard);
      iconResIds.put(119, R.drawable.ic_lib_rootbeer);
      iconResIds.put(120, R.drawable.ic_lib_xiaohongshu);
      iconResIds.put(121, R.drawable.ic_lib_megvii);
      iconResIds.put(122, R.drawable.ic_lib_folly);
      iconResIds.put(123, R.drawable.ic_lib_ironsource);
      iconResIds.put(124, R.drawable.ic_lib_android_ide);
      iconResIds.put(125, R.drawable.ic_lib_rnscreen);
      iconResIds.put(126, R.drawable.ic_lib_fcitx);
      iconResIds.put(127, R.drawable.ic_lib_tuanjie);
      iconResIds.put(128, R.drawable.ic_lib_tvm);
      iconResIds.put(129, R.drawable.ic_lib_singbox);
      iconResIds.put(130, R.drawable.ic_lib_google_mediapipe);
      // Same drawable as key 11, so the mapping is not one-to-one. Unlike 11, key 131 is absent
      // from tintedIconIds.
      iconResIds.put(131, R.drawable.ic_lib_tencent_tds);
      iconResIds.put(132, R.drawable.ic_lib_tencent_beacon);
      iconResIds.put(133, R.drawable.ic_lib_tencent_youtu);
      iconResIds.put(134, R.drawable.ic_lib_jna);
      iconResIds.put(135, R.drawable.ic_lib_maplibre_native);
      iconResIds.put(136, R.drawable.ic_lib_graphene_os);
      iconResIds.put(137, R.drawable.ic_lib_termux);
      iconResIds.put(138, R.drawable.ic_lib_rive);
      iconResIds.put(139, R.drawable.ic_lib_lynx);
      // All 50 values lie within -1 to 139, so each has an entry in iconResIds. For example, 11 is
      // in the set and maps to the same drawable as 131, which is not in it. Keys not listed here,
      // such as 0, 1 or 4, are missing from the set, so contains returns false for them.
      tintedIconIds = ArrayUtils2.toSet(new Integer[]{-1, 2, 3, 5, 6, 9, 10, 11, 13, 14, 15, 16, 17, 25, 27, 30, 31, 38, 40, 43, 44, 47, 48, 51, 53, 56, 59, 61, 63, 64, 66, 74, 76, 81, 82, 83, 84, 93, 97, 100, 101, 103, 104, 108, 110, 111, 124, 136, 138, 139});
   }
}
