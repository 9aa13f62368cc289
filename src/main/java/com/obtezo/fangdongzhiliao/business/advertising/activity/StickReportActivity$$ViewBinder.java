/*
 * Connects StickReportActivity's layout to the activity's fields and its click handler. bind looks
 * up each required view by resource id in the given source, casts it to the field's type and
 * stores it on the target. It also attaches debounced listeners, and all of them forward to the
 * single onViewClicked method. unbind clears the same sixteen view fields. Because every lookup is
 * required, bind can only succeed after the layout holding all these ids has been inflated.
 */
package com.obtezo.fangdongzhiliao.business.advertising.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtezo.fangdongzhiliao.R;

import lecho.lib.hellocharts.view.LineChartView;

/**
 * The binder is generic on T, so it serves StickReportActivity and any subclass. It writes the
 * target's fields directly from the same package, so those fields cannot be private.
 */
public class StickReportActivity$$ViewBinder<T extends StickReportActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // This variable is reused for each of the three pop labels, because each of them needs
        // both a field assignment and a click listener from one lookup.
        View view;
        // The description string is used only in the error ButterKnife raises when the id is
        // missing from the source. bind then fails instead of leaving the field null.
        view = (View) finder.findRequiredView(source, R.id.text_pop1, "field 'textPop1' and method 'onViewClicked'");
        target.textPop1 = (TextView) finder.castView(view, R.id.text_pop1, "field 'textPop1'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.text_pop2, "field 'textPop2' and method 'onViewClicked'");
        target.textPop2 = (TextView) finder.castView(view, R.id.text_pop2, "field 'textPop2'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.text_pop3, "field 'textPop3' and method 'onViewClicked'");
        target.textPop3 = (TextView) finder.castView(view, R.id.text_pop3, "field 'textPop3'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are looked up and cast in one expression. castView checks
        // the view against the field's type and fails with the description if the types differ.
        target.chartView = (LineChartView) finder.castView((View) finder.findRequiredView(source, R.id.line_chart, "field 'chartView'"), R.id.line_chart, "field 'chartView'");
        target.detailCity = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.detail_city, "field 'detailCity'"), R.id.detail_city, "field 'detailCity'");
        target.scanNowRanking = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.scan_now_ranking, "field 'scanNowRanking'"), R.id.scan_now_ranking, "field 'scanNowRanking'");
        target.scanNowCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.scan_now_count, "field 'scanNowCount'"), R.id.scan_now_count, "field 'scanNowCount'");
        target.scanBeforeRanking = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.scan_before_ranking, "field 'scanBeforeRanking'"), R.id.scan_before_ranking, "field 'scanBeforeRanking'");
        target.scanBeforeCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.scan_before_count, "field 'scanBeforeCount'"), R.id.scan_before_count, "field 'scanBeforeCount'");
        target.allScanCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.all_scan_count, "field 'allScanCount'"), R.id.all_scan_count, "field 'allScanCount'");
        target.timeData = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.time_data, "field 'timeData'"), R.id.time_data, "field 'timeData'");
        target.userCity = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.user_city, "field 'userCity'"), R.id.user_city, "field 'userCity'");
        target.countUserValid = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_user_valid, "field 'countUserValid'"), R.id.count_user_valid, "field 'countUserValid'");
        target.countUserRepetitive = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_user_repetitive, "field 'countUserRepetitive'"), R.id.count_user_repetitive, "field 'countUserRepetitive'");
        target.countUserOtherMission = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_user_other_mission, "field 'countUserOtherMission'"), R.id.count_user_other_mission, "field 'countUserOtherMission'");
        target.countUserRepeat = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.count_user_repeat, "field 'countUserRepeat'"), R.id.count_user_repeat, "field 'countUserRepeat'");
        ((View) finder.findRequiredView(source, R.id.share, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only the fields are cleared here. The click listeners set in bind stay attached to the
     * views.
     */
    @Override
    public void unbind(T target) {
        target.textPop1 = null;
        target.textPop2 = null;
        target.textPop3 = null;
        target.chartView = null;
        target.detailCity = null;
        target.scanNowRanking = null;
        target.scanNowCount = null;
        target.scanBeforeRanking = null;
        target.scanBeforeCount = null;
        target.allScanCount = null;
        target.timeData = null;
        target.userCity = null;
        target.countUserValid = null;
        target.countUserRepetitive = null;
        target.countUserOtherMission = null;
        target.countUserRepeat = null;
    }
}
