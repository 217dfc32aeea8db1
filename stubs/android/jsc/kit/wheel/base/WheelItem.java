// Stand-in for jsc.kit.wheel, not served: one entry of a wheel column, shown by its name.
package jsc.kit.wheel.base;

public class WheelItem {
    private final String id, code, name;

    public WheelItem(String id, String code, String name) {
        this.id = id;
        this.code = code;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
