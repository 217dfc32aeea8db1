/*
 * Builds and shows three wheel picker dialogs with shared styling: a text size from dp2px(32), the
 * textColorLightBlack color and a transparent background. Each method shows the dialog first, then
 * sets the title and button labels, turning null or empty strings into empty text. It then fills
 * the wheels and returns the dialog so the caller can attach listeners.
 */
package com.qs.base.utils;

import android.content.Context;

import com.qs.base.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.kit.wheel.base.WheelItem;
import jsc.kit.wheel.dialog.ColumnWheelDialog;
import jsc.kit.wheel.dialog.DateTimeWheelDialog;
import jsc.kit.wheel.dialog.DistrictSelectDialog;
import jsc.kit.wheel.entity.DistrictSelectEntity;

import me.goldze.mvvmhabit.utils.StringUtils;

public class WheelViewUtils {
    /**
     * The date range runs from 1930-01-01 00:00 to the moment of the call, and the wheel starts on
     * that upper bound. showConfig is passed unchanged to configShowUI.
     */
    public static DateTimeWheelDialog createDateTimeDialog(Context context, String title, String cancel, String ok, int showConfig) {
        // Seconds and milliseconds are not cleared, so the lower bound keeps those fields from the
        // current time.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 1930);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        final Date MIN_DATE = calendar.getTime();

        final Date Max_Date = Calendar.getInstance().getTime();
        int textSize = CommonUtils.dp2px(32, context);
        int wheatTextColor = context.getResources().getColor(R.color.textColorLightBlack);
        int bgColor = context.getResources().getColor(R.color.transparent);
        DateTimeWheelDialog mDateTimeWheelDialog = new DateTimeWheelDialog(context, textSize, wheatTextColor, bgColor);
        mDateTimeWheelDialog.show();
        mDateTimeWheelDialog.setTitle(StringUtils.isEmpty(title) ? "" : title);
        mDateTimeWheelDialog.configShowUI(showConfig);
        mDateTimeWheelDialog.setCancelButton(StringUtils.isEmpty(cancel) ? "" : cancel);
        mDateTimeWheelDialog.setOKButton(StringUtils.isEmpty(ok) ? "" : ok);

        mDateTimeWheelDialog.setDateArea(MIN_DATE, Max_Date, true);
        mDateTimeWheelDialog.updateSelectedDate(Max_Date);
        return mDateTimeWheelDialog;
    }

    /**
     * Takes up to five columns and passes the arrays on as given. Every column starts at index 0.
     */
    public static ColumnWheelDialog createColumnWheelDialog(Context context, String title, String cancel, String ok, WheelItem[] firstData, WheelItem[] secondData, WheelItem[] thirdData, WheelItem[] fourthData, WheelItem[] fifthData) {
        int textSize = CommonUtils.dp2px(32, context);
        int wheatTextColor = context.getResources().getColor(R.color.textColorLightBlack);
        int bgColor = context.getResources().getColor(R.color.transparent);
        ColumnWheelDialog dialog = new ColumnWheelDialog(context, textSize, wheatTextColor, bgColor);
        dialog.show();
        dialog.setTitle(StringUtils.isEmpty(title) ? "" : title);
        dialog.setCancelButton(StringUtils.isEmpty(cancel) ? "" : cancel);
        dialog.setOKButton(StringUtils.isEmpty(ok) ? "" : ok);
        dialog.setItemVerticalSpace(CommonUtils.dp2px(32, context));
        // 设置数据
        dialog.setItems(firstData, secondData, thirdData, fourthData, fifthData);
        dialog.setSelected(0, 0, 0, 0, 0);
        return dialog;
    }

    public static DistrictSelectDialog createDistrictSelectDialog(Context context, String title, String cancel, String ok, List<DistrictSelectEntity> data) {
        // Null data returns null and shows nothing, so callers must check the result. An empty
        // list gives a first column with no items.
        if (data == null) return null;
        int textSize = CommonUtils.dp2px(32, context);
        int wheatTextColor = context.getResources().getColor(R.color.textColorLightBlack);
        int bgColor = context.getResources().getColor(R.color.transparent);
        DistrictSelectDialog dialog;
        dialog = new DistrictSelectDialog(context, textSize, wheatTextColor, bgColor, data);

        dialog.show();
        dialog.setTitle(StringUtils.isEmpty(title) ? "" : title);
        dialog.setCancelButton(StringUtils.isEmpty(cancel) ? "" : cancel);
        dialog.setOKButton(StringUtils.isEmpty(ok) ? "" : ok);
        dialog.setItemVerticalSpace(CommonUtils.dp2px(32, context));
        // Only the first column is filled, with one WheelItem per entity built from its id, code
        // and name, in list order. The other two columns start empty.
        WheelItem[] firstItems = new WheelItem[data.size()];
        for (int first = 0; first < firstItems.length; first++) {
            String id = data.get(first).getId();
            String code = data.get(first).getCode();
            String name = data.get(first).getName();
            firstItems[first] = new WheelItem(id, code, name);
        }
        dialog.setItems(firstItems, new WheelItem[]{}, new WheelItem[]{});
        // All three wheels start at index 0.
        dialog.setSelected(0, 0, 0);
        return dialog;
    }


}
