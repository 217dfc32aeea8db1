// Stand-in for jsc.kit.wheel, not served: a bottom dialog with up to five columns of items, each a platform
// NumberPicker.
package jsc.kit.wheel.dialog;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import jsc.kit.wheel.base.WheelItem;

public class ColumnWheelDialog extends WheelDialog {
    private final List<NumberPicker> columns = new ArrayList<>();

    /** textSize is taken as called: the platform pickers keep their own text size. */
    public ColumnWheelDialog(Context context, int textSize, int textColor, int bgColor) {
        super(context, textColor, bgColor);
    }

    public void setItemVerticalSpace(int space) {
        body.setPadding(0, space, 0, space);
    }

    /** One column for each array that is neither null nor empty, in order. */
    public void setItems(WheelItem[]... items) {
        body.removeAllViews();
        columns.clear();
        for (WheelItem[] column : items) {
            if (column == null || column.length == 0) {
                continue;
            }
            String[] names = new String[column.length];
            for (int i = 0; i < column.length; i++) {
                names[i] = String.valueOf(column[i]);
            }
            NumberPicker picker = new NumberPicker(getContext());
            picker.setMinValue(0);
            picker.setMaxValue(names.length - 1);
            picker.setDisplayedValues(names);
            columns.add(picker);
            body.addView(picker);
        }
    }

    /** The index to show in each column, in order. */
    public void setSelected(int... selected) {
        for (int i = 0; i < selected.length && i < columns.size(); i++) {
            columns.get(i).setValue(selected[i]);
        }
    }
}
