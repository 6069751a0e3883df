package com.valletia.cstaskmanagement.api.response.signupin;

/**
 * One entry of the sign-in "departments_category" list. No member is read yet.
 */
public class DepartmentsCategory {
}
