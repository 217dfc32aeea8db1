package com.qs.base.contract;

/**
 * Event posted on RxBus: a type telling what happened and the data that goes with it. The two
 * extra slots are carried for senders that need more than one value.
 */
public class RxBusEntity {
    private int type;
    private Object data;
    private Object data2;
    private Object data3;

    public RxBusEntity(int type, Object data, Object data2, Object data3) {
        this.type = type;
        this.data = data;
        this.data2 = data2;
        this.data3 = data3;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
