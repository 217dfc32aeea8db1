// Stand-in for jsc.kit.wheel, not served: a district (id, code, name) as the district dialog's data.
package jsc.kit.wheel.entity;

public class DistrictSelectEntity {
    private String id, code, name;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
