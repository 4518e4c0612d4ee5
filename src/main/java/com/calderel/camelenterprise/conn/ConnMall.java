package com.calderel.camelenterprise.conn;

/**
 * Constants are implicitly public static final; IMAGE and HTTP both equal IP, and SERVICE adds one
 * trailing slash.
 */
public interface ConnMall {

    //external
    String IP = "https://shop.vendor.example";

    /**
     * PORT is not part of IP, IMAGE, HTTP or SERVICE.
     */
    String PORT = ":2349";

    String IMAGE = IP;

    String HTTP = IP;

    /**
     * Paths below carry no leading slash, so SERVICE plus MALL gives the host, one slash, then
     * Comfact/shop.
     */
    String SERVICE = IP + "/";


    //全站搜索
    String MALL_SEARCH = "Comfact/search";

    //商城首页
    String MALL = "Comfact/shop";

    //首页 场景旗舰店详情
    String PLANT_DETAILS = "Comfact/index";

    //首页 场景旗舰店详情-产品案例
    String PRODUCT_CASE = "Comfact/album_list";
    String PRODUCT_CASE_DETAILS = "Comfact/album_detail";

    //首页 场景旗舰店详情-种草空间
    String PLANT_DETAILS_SPACE = "Comfact/social";
    String RELECSE_CIRCLE = "Circle/add_social";

    //产品详情
    String GOODS_DETAILS = "Comfact/detail";

    //获取产品选定属性的价格和库存
    String GET_GOODS_PRICE_INVENTORY = "Comfact/get_price";

    //获取产品规格属性
    String GET_GOODS_ATTR = "Comfact/get_spec";

    //首页 场景旗舰店详情-种草空间 评论详情
    String PLANT_SPACE = "Comfact/comsocial";
    String PLANT_SPACE_COLLECT = "Circle/cole";
    String PLANT_SPACE_LIVE = "Circle/thup";
    String PRIVATE_LETTER_LIST = "Chatcom/index";
    //私信记录
    String CHAT_HISTORY = "Chatcom/detail";
    //修改备注
    String EDIT_REMARK = "Chatcom/subdesc";

    //我的 种草空间
    String CIRCLE_LIST = "Circle/index";

    //我的 我的收藏列表
    String MY_COOLECT_CIRCLE = "Circle/socole";

    //我的 我的发布列表
    String MY_RELEASE_CIRCLE = "Circle/sopub";

    //我的圈子 删除
    String DELETE_CIRCLE = "Circle/sodel";

    //我的 置顶种草
    String TOP_CIRCLE = "Circle/totop";

    //我的 置顶种草列表
    String TOP_CIRCLE_RECORD = "Circle/toplist";

    //圈子举报
    String REPORT_PLANT_SPACE = "Circle/complain";

    //首页 场景旗舰店详情-产品案例
    String PLANT_DETAILS_PRODUCT_CASE = "Comfact/album";

    //首页 场景旗舰店详情-评价
    String PLANT_DETAILS_EVALUATE = "Comfact/comment";
    String PLANT_EVALUATE = "Comfact/comment_list";
}
