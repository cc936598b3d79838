/*
 * Base response plus a list of OsMqLogBO entries; equals and hashCode compare only that list, not
 * inherited fields.
 */
package com.zenronix.osworkflow.ability.bo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class OsMqLogRsqBO extends OsworkflowRespBaseBO {

    private static final long serialVersionUID = 1L;

    List<OsMqLogBO> osMqLogBOList;
}
