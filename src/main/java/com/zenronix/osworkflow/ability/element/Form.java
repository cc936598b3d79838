/*
 * Serializable Lombok @Data holder for a form's type code, name and content, all kept as Strings
 * with no validation of the type code.
 */
package com.zenronix.osworkflow.ability.element;

import java.io.Serializable;

import lombok.Data;

@Data
public class Form implements Serializable {

    private static final long serialVersionUID = -5930446323814900613L;

    /**表单类型《0：手动任务；1：动态表单；2：菜单入口》**/
    private String formType;
    /**表单名称**/
    private String formName;
    /**动态表单或菜单入口内容**/
    private String formContent;

}
