package com.valletia.cstaskmanagement.api.response.district;

import java.io.Serializable;

/**
 * One entry of "districts_list". No member is read yet; it is Serializable because
 * DistrictResponse is.
 */
public class DistrictModel implements Serializable {
}
