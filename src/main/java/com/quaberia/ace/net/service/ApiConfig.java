/*
 * Central source of the API server root and of the endpoint codes that the request classes append
 * to it. Each request URL is built as getBaseUrl() + "service/" + a code, so changing a code or
 * the base here changes every caller at once. The codes are fixed strings in a group-number form,
 * and which operation each one names is decided by the server.
 */
package com.quaberia.ace.net.service;

/**
 * 配置接口入口
 */
public class ApiConfig {

    private static final String TEST_BASE_URL = "http://203.0.113.23:8080/";
    private static final String BASE_URL = "http://api.live.example/";
    /**
     * Not final, so it can be switched at run time; while it is true the test base wins and the
     * system property is ignored.
     */
    private static boolean USE_TEST_SERVER = false;

    /**
     * The system property ace.api.base, when set, points the app at another API server.
     */
    public static String getBaseUrl() {
        // Resolution order is the test flag first, then the ace.api.base property, then BASE_URL;
        // with the flag false and no property set, for example, the result is BASE_URL. Callers
        // append "service/" with no slash of their own, so any base chosen here must end in a
        // slash.
        return USE_TEST_SERVER ? TEST_BASE_URL : System.getProperty("ace.api.base", BASE_URL);
    }

    /**
     * Each value is the field name after API_CODE_ with its underscore turned into a hyphen; keep
     * that pattern when adding codes.
     */
    public static final String API_CODE_001_001 = "001-001";

    public static final String API_CODE_001_002 = "001-002";

    public static final String API_CODE_001_003 = "001-003";
    /**
     * 获取商品列表
     */
    public static final String API_CODE_001_004 = "001-004";

    public static final String API_CODE_001_005 = "001-005";

    public static final String API_CODE_001_006 = "001-006";

    public static final String API_CODE_001_007 = "001-007";
    /**
     * 最新订单
     */
    public static final String API_CODE_001_008 = "001-008";

    public static final String API_CODE_001_013 = "001-013";

    public static final String API_CODE_001_014 = "001-014";

    public static final String API_CODE_001_015 = "001-015";

    public static final String API_CODE_001_016 = "001-016";

    public static final String API_CODE_001_017 = "001-017";

    public static final String API_CODE_001_018 = "001-018";

    public static final String API_CODE_001_019 = "001-019";

    public static final String API_CODE_001_010 = "001-010";
    /**
     * 搜索用户
     */
    public static final String API_CODE_001_021 = "001-021";

    public static final String API_CODE_001_022 = "001-022";

    public static final String API_CODE_001_023 = "001-023";

    public static final String API_CODE_001_024 = "001-024";

    public static final String API_CODE_001_025 = "001-025";

    public static final String API_CODE_001_026 = "001-026";

    public static final String API_CODE_001_029 = "001-029";

    public static final String API_CODE_002_002 = "002-002";

    public static final String API_CODE_002_003 = "002-003";

    public static final String API_CODE_002_004 = "002-004";

    public static final String API_CODE_002_005 = "002-005";

    public static final String API_CODE_002_011 = "002-011";
    /**
     * 关注艺人
     */
    public static final String API_CODE_003_001 = "003-001";
    /**
     * 关注明星
     */
    public static final String API_CODE_003_002 = "003-002";
    /**
     * 提交联系方式
     */
    public static final String API_CODE_003_003 = "003-003";
    /**
     * 粉丝列表
     */
    public static final String API_CODE_003_004 = "003-004";
    /**
     * 关注列表
     */
    public static final String API_CODE_003_005 = "003-005";
    /**
     * 取消关注
     */
    public static final String API_CODE_003_006 = "003-006";

    /**
     * 系统信息
     */
    public static final String API_CODE_009_001 = "009-001";

    /**
     * 轮播图
     */
    public static final String API_CODE_009_002 = "009-002";

    /**
     * 绑定手机号
     */
    public static final String API_CODE_009_003 = "009-003";
}
