// Stand-in for jsc.kit.wheel, not served: the district dialog, three columns of items that the caller fills
// from its districts.
package jsc.kit.wheel.dialog;

import android.content.Context;

import java.util.List;

import jsc.kit.wheel.entity.DistrictSelectEntity;

public class DistrictSelectDialog extends ColumnWheelDialog {
    public DistrictSelectDialog(Context context, int textSize, int textColor, int bgColor, List<DistrictSelectEntity> data) {
        super(context, textSize, textColor, bgColor);
    }
}
