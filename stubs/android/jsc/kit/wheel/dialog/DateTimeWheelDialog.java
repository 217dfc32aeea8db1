// Stand-in for jsc.kit.wheel, not served: a bottom dialog that picks a date with the platform's DatePicker and
// hands it to the OK or cancel callback.
package jsc.kit.wheel.dialog;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

public class DateTimeWheelDialog extends WheelDialog {
    private final DatePicker datePicker;
    private OnClickCallBack okCallBack, cancelCallBack;

    /** textSize is taken as called: the platform picker keeps its own text size. */
    public DateTimeWheelDialog(Context context, int textSize, int textColor, int bgColor) {
        super(context, textColor, bgColor);
        datePicker = new DatePicker(context);
        body.addView(datePicker);
    }

    /** Taken as called: the app asks for a date (year, month, day), which is what the picker shows. */
    public void configShowUI(int showConfig) {
    }

    /** The picker moves its pick into the new range itself, whatever resetSelected says. */
    public void setDateArea(Date start, Date end, boolean resetSelected) {
        datePicker.setMinDate(start.getTime());
        datePicker.setMaxDate(end.getTime());
    }

    public void updateSelectedDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void setOkAndCancelCallBack(OnClickCallBack okCallBack, OnClickCallBack cancelCallBack) {
        this.okCallBack = okCallBack;
        this.cancelCallBack = cancelCallBack;
    }

    @Override
    protected void onOkClick(View v) {
        click(okCallBack, v);
    }

    @Override
    protected void onCancelClick(View v) {
        click(cancelCallBack, v);
    }

    /** The dialog closes unless the callback returns true. */
    private void click(OnClickCallBack callBack, View v) {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        if (callBack == null || !callBack.callBack(v, picked.getTime())) {
            dismiss();
        }
    }

    public interface OnClickCallBack {
        boolean callBack(View v, Date selectedDate);
    }
}
