/*
 * Base response plus a list of OsThirdPartyLogBO entries; equals and hashCode ignore inherited
 * fields.
 */
package com.zenronix.osworkflow.ability.bo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class OsThirdPartyLogRsqBO extends OsworkflowRespBaseBO {

    private static final long serialVersionUID = 1L;

    List<OsThirdPartyLogBO> osThirdPartyLogBOList;
}
