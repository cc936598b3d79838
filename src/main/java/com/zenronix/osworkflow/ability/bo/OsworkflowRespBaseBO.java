package com.zenronix.osworkflow.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 响应基类: the answer's code ("0000" for success) and its description.
 */
@Data
public class OsworkflowRespBaseBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Compare with equals, not ==, when checking for "0000".
     */
    private String respCode;

    private String respDesc;
}
