/*
 * Holds one handler entry as a serializable bean whose accessors and toString come from Lombok,
 * while equals and hashCode are hand-written, so @Data does not generate its own versions of them.
 * Sets and maps therefore treat two entries as duplicates even when their id, rules or
 * organisation fields differ.
 */
package com.zenronix.osworkflow.ability.element;

import com.zenronix.osworkflow.engine.repository.Function;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import lombok.Data;
import lombok.ToString;

/**
 * 处理人；相等性只比较 value 与 name
 */
@Data
@ToString
public class Candidates implements Serializable  {


    /**
     * 序列化ID
     */
    private static final long serialVersionUID = -2356482950924519672L;

    /**
     * process唯一ID
     */
    private String id;
    /**
     * 处理人角色或者工号或者省公司工号
     */
    private String value;

    /**
     * 处理人角色名字或者工号或者省公司工号
     */
    private String name;

    private String loginName;

    /**
     * 函数
     */
    private Function function;

    /**
     * 处理人类型
     */
    private String candidateType;

    /**
     * 描述
     */
    private String description;
    /**
     * 规则
     */
    private List<Rule> rules;

    /**
     * 组织ID
     */
    private String paramOrgId;

    /**
     * 组织名称
     */
    private String paramOrgName;

    /**
     * 岗位ID
     */
    private String paramStationId;

    /**
     * 岗位名称
     */
    private String paramStationName;

    /**
     * 角色ID
     */
    private String paramRoleId;

    /**
     * 角色名称
     */
    private String paramRoleName;

    /**
     *  公司id
     */
    private String paramCompanyId;

    /**
     * 公司名称
     */
    private String paramCompanyName;


    private List<CandidatesOrg> candidatesOrgs;

    /**
     * 审批信息
     */
    private CandidatesApproveRule candidatesApproveRule;

    /**
     * flowable表达式基础数据
     */
    private String variableName;
    /**
     * flowable表达式基础数据
     */
    private String candidateStartCondition;

    /**
     * 变量列表
     */
    private List<Param> paramList;



    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass is never equal to a plain
        // Candidates, even with matching fields.
        if (o == null || getClass() != o.getClass()) return false;
        Candidates that = (Candidates) o;
        // Objects.equals counts two nulls as equal, so entries whose value and name are both null
        // compare equal.
        return Objects.equals(value, that.value) &&
                Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {

        // Hashes exactly the fields equals compares, so equal entries always land in the same
        // HashSet or HashMap bucket.
        return Objects.hash(value, name);
    }
}
