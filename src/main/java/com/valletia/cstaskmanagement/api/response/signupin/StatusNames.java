package com.valletia.cstaskmanagement.api.response.signupin;

/**
 * One entry of the sign-in "status_names" list. No member is read yet.
 */
public class StatusNames {
}
