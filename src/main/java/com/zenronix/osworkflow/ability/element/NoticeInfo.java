/*
 * Serializable Lombok @Data record describing one notification: task id, content, delivery way,
 * notifier rule and target, send timing, start condition, candidate organizations and an approval
 * rule.
 */
package com.zenronix.osworkflow.ability.element;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * The generated equals and hashCode include the candidatesOrgs list and the approval rule, so they
 * depend on those types' own equals.
 */
@Data
public class NoticeInfo implements Serializable{

     private static final long serialVersionUID = 1030266251261480837L;

     /**
      * Same name and type as ControlType's noticeTaskId; this class does not check that the two
      * agree.
      */
     private String noticeTaskId;
     /**通知内容**/
     private String noticeContent;
     /**通知方式**/
     private String noticeWay;
     /**通知人选择规则**/
     private String notifierChooseRule;
     /**通知人信息**/
     private String notifierContent;
     /**发送时机**/
     private String sendTiming;
     /**说明**/
     private String noticeDescription;
     /**开始条件**/
     private String noticeStartCondition;
     /** 候选参与组织 */
     private List<CandidatesOrg> candidatesOrgs;
     /** 候选参与资源审批规则 */
     private CandidatesApproveRule candidatesApproveRule;
     /**生效时间变量名称**/
     private String variableName;
}
