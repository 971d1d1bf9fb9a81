/*
 * Holds shared string constants: one log tag, plus fixed lowercase key strings for driver
 * identity, contact details, profile state and task state, so every user of a key refers to the
 * same spelling.
 */
package com.garsatix.garsatix_driver.util;

/**
 * This class is used as global constant which can be accessed globally in entire app.
 */
public class Constants {

    public static  final String TAG ="GarsaTix";

    public static final String DRIVER_ID ="driver_id";

    public static  final String DRIVER_SYLARIA_ID="driver_sylaria_id";

    public static  final String PHONE_NUMBER  ="phone_number";

    /**
     * The key text is just "email", not "email_id" as the constant name suggests.
     */
    public static  final String EMAIL_ID ="email";

    public static  final String IS_PROFILE_COMPLETED = "is_profile_completed";

    public static  final String IS_AVAILABLE ="is_available";

    public static  final String TASK_STATUS = "task_status";

    public static  final String TRIP_ID = "trip_id";

    public static  final String TASK_ID = "task_id";

    public static  final String TASK = "task";
    /**
     * These two keys have no underscore, unlike the other multi-word keys here.
     */
    public static  final String FIRST_NAME = "firstname";
    public static  final String LAST_NAME = "lastname";

}
