package com.valletia.cstaskmanagement.api.response.signupin;

/**
 * One entry of the sign-in "roles" list. No member is read yet.
 */
public class Roles {
}
