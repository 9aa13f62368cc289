/*
 * Thin helpers over a Context's resources and LayoutInflater for string arrays, strings, colors
 * and inflated layouts.
 */
package com.velvanor.ylframework.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;

/**
 * 系统资源的使用
 * 
 */
public class ResourceUtils {
	
	
	public static  List<String> getStringList(Context context,int id){
		// Arrays.asList gives a fixed-size list backed by the array, so add and remove throw
		// UnsupportedOperationException.
		return Arrays.asList(context.getResources().getStringArray(id));
	}
	
	/**
	 * 获取string字符串
	 */
	public static String getString2(Context context,int id){
		return context.getResources().getString(id);
	}
	
	/**
	 * 获取color
	 */
	public static int getColor2(Context context,int id){
		return context.getResources().getColor(id);
	}
	
	/**
	 * 获取布局视图
	 * 
	 * @param resource
	 *            布局视图的id
	 * @param root
	 *            嵌套布局
	 */
	public static View inflateView(Context context,int resource, ViewGroup root) {
		// Negative ids return null without inflating.
		if (resource < 0) {
			return null;
		}
		// With attachToRoot false, root only supplies layout params, and the view is not added to
		// it.
		return LayoutInflater.from(context).inflate(resource, root, false);
	}

	/**
	 * 获取布局视图
	 * 
	 * @param resource
	 *            布局视图的id
	 * @return 父布局为空
	 */
	public static View inflateDetached(Context context,int resource) {
		if (resource < 0) {
			return null;
		}
		// With no parent, the layout root's layout_ attributes have no parent to resolve against.
		return LayoutInflater.from(context).inflate(resource, null);
	}

}
