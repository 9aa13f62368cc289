/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.obtezo.fangdongzhiliao.framwork.http;

public class EmptyHolder {

    }
