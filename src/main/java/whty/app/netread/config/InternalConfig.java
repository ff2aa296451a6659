/*
 * Holds constants shared across the app: the log tag, service base addresses, paper-type codes,
 * mode codes, score-key codes, and string keys for events and broadcasts. BASE_URL follows the
 * build-configured server host, while the other addresses are fixed here. The mode codes and
 * source codes overlap numerically (MODE_REVIEW and SOURCE_NORMAL_PRACTICE are both 2), so a value
 * should only be compared within its own group.
 */
package whty.app.netread.config;

import whty.app.netread.BuildConfig;

public class InternalConfig {
    /**
     * This tag is the prefix passed to LogUtils in EyuApplication.onCreate.
     */
    public static final String LogTag = "netreadlog";
    //是否是正式环境
    public static final boolean B_FORMAL_ENVIRONMENT = true;
    /**
     * BASE_URL comes from BuildConfig, so it changes with the build flavor.
     */
    public static final String BASE_URL = BuildConfig.SERVER_HOST;//正式环境

    public static final String NET_READ_BASE_URL_LOGIN = "https://marking-server.example:15027/communal-service/";
    public static final String NET_READ_BASE_URL = "https://exam-api.example:18500/ez/api/mobile/";

    //在线批卷常规卷
    public static final int NET_READ_COMMON_PAPER = 0;
    //问题卷
    public static final int NET_READ_PROBLEM_PAPER = 1;
    //质量仲裁卷
    public static final int NET_READ_ARBITRSTE_PAPER = 2;

    public static final String NORMAL_PRACTICE_BASE_URL = "https://practice-api.example:8080/hxx_interface/";
    //正常练习模式
    public static final int MODE_NORMAL = 0x00;
    //问题练习模式
    public static final int MODE_PROBLEM = 0x01;
    //回看模式
    public static final int MODE_REVIEW = 0x02;

    //正常练习页面
    public static final int SOURCE_NORMAL_PRACTICE = 0x02;
    public static final int SOURCE_NET_READ = 0x01;

    public static final String DISPLAY_SHADOW ="display_shadow";
    public static final String DISSMISS_SHADOW ="dismiss_shadow";

    public static final String HALF_SCORE = ".5";
    public static final String JS_LISTENTER = "jslistener";

    /**
     * The three score-key codes are distinct, 0 to 2, and can be switched on directly.
     */
    public static final int KEY_ZERO_SCORE = 0x00;
    public static final int KEY_FULL_SCORE = 0x01;
    public static final int KEY_NUM_SCORE = 0x02;

    public static final String EVENT_BUS_KEY = "event_bus_key";

    //从我的试卷 返回 到我的信息页面
    public static final String BC_TO_MY_INFO = "broadcast_to_my_info";
    public static final String BC_NORMAL_PRACTICE_SUBMIT_PAPER_SUCCESS = "broadcast_normal_practice_submit_paper_success";
    public static final String BC_NORMAL_PRACTICE_SUBMIT_PROBLEM_PAPER_SUCCESS = "broadcast_normal_practice_submit_problem_paper_success";
}
