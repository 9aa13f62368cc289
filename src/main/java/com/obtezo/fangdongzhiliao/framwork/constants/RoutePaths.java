/*
 * Route path strings, each of the form "/group/name", so navigation code can name a destination
 * through one shared constant instead of repeating a literal.
 */
package com.obtezo.fangdongzhiliao.framwork.constants;

public class RoutePaths {

    public static final String secondHouseDetailPath = "/second_house/detail";
    public static final String newBuildDetailPath = "/new_build/detail";
    public static final String newBuildListPath = "/new_build/list";
    public static final String themeMonkeyListPath = "/theme_monkey/list";
    public static final String newsDetailPath = "/news_information/detail";
    public static final String newsNewDetailPath = "/news_information_new/detail";
    public static final String luckyDrawListPath = "/lucky_draw/list";
    public static final String luckyDrawDetailPath = "/lucky_draw/detail";
    /**
     * Holds the same text as luckyDrawDetailPath, so code that uses either constant names the same
     * route.
     */
    public static final String luckyDrawDetailAltPath = "/lucky_draw/detail";
    public static final String mainPath = "/main/main";
    public static final String webPagePath = "/baseH5/web_page";
    public static final String handbookPath = "/huzhu/hand_book";
    public static final String setSellEntryPath = "/set_sell/entry";
    public static final String taskHallListPath = "/task_hall/task_hall_list";

}
