package com.zenronix.osworkflow.ability.bo;

import java.util.List;

/**
 * Page of runtime process instances. Paging data comes from OsworkflowRespBasePageInfoBO.
 */
public class RuntimeProcInstPageInfo extends OsworkflowRespBasePageInfoBO{

  private static final long serialVersionUID = -6574223489439610735L;
  
  /**
   * Package-private field, so classes in the same package can read or write it without the
   * accessors.
   */
  List<RuntimeProcInst> runtimeProcInstList;
  
  
  /**
   * <p>
   * 返回 runtimeProcInstList
   * </p>
   *
   * @return : return the property runtimeProcInstList. <br/>
   */
  public List<RuntimeProcInst> getRuntimeProcInstList() {
    return runtimeProcInstList;
  }

  
  /**
   * <p>
   * 设置 runtimeProcInstList
   * </p>
   *
   * @param : the property runtimeProcInstList. <br/>
   */
  public void setRuntimeProcInstList(List<RuntimeProcInst> runtimeProcInstList) {
    this.runtimeProcInstList = runtimeProcInstList;
  }

  
  @Override
  public String toString() {
      // Only the list is printed; the inherited paging fields do not appear in this output.
      final StringBuilder sb = new StringBuilder();
      sb.append("RuntimeProcInstPageInfo[");
      // The text begins with ", " straight after the opening bracket, so the output reads
      // "RuntimeProcInstPageInfo[, runtimeProcInstList=...]".
      sb.append(", runtimeProcInstList=").append(runtimeProcInstList);
      sb.append(']');
      return sb.toString();
  }
  
}
