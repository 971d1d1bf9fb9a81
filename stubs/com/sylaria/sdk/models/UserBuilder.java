/*
 * Fields keep their insertion order, and calling a setter again overwrites its earlier value
 * rather than adding a second one.
 */
package com.sylaria.sdk.models;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Sylaria SDK's user builder: it collects the user's fields and builds them as
 * the JSON that Sylaria.identifyUser takes.
 */
public class UserBuilder {

    public enum USER_TYPE {
        OPERATOR
    }

    private final Map<String, Object> fields = new LinkedHashMap<>();

    public UserBuilder(String userId) {
        fields.put("userId", userId);
    }

    public UserBuilder setUserType(USER_TYPE userType) {
        fields.put("userType", userType.name());
        return this;
    }

    public UserBuilder setName(String name) {
        fields.put("name", name);
        return this;
    }

    public UserBuilder setEmail(String email) {
        fields.put("email", email);
        return this;
    }

    public UserBuilder setPhone(String phone) {
        fields.put("phone", phone);
        return this;
    }

    public UserBuilder registerPush() {
        fields.put("push", true);
        return this;
    }

    public JSONObject build() {
        return new JSONObject(fields);
    }
}
