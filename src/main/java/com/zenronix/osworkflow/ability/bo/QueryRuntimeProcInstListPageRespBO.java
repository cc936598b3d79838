/*
 * Response for a paged query of running process instances, the counterpart of
 * QueryRuntimeProcInstListPageReqBO. It wraps one RuntimeProcInstPageInfo in the inherited
 * response base, with toString appending the base text.
 */
package com.zenronix.osworkflow.ability.bo;

/**   
* @Description: <p>分页查询流程实例列表返回</p>
*/
public class QueryRuntimeProcInstListPageRespBO extends OsworkflowRespBaseBO {

	/**
	 * Fixed serial version; changing it breaks deserialization of instances written under this
	 * value.
	 */
	private static final long serialVersionUID = 687125067565379914L;

	private RuntimeProcInstPageInfo runtimeProcInstPageInfo;

	public RuntimeProcInstPageInfo getRuntimeProcInstPageInfo() {
		return runtimeProcInstPageInfo;
	}

	public void setRuntimeProcInstPageInfo(RuntimeProcInstPageInfo runtimeProcInstPageInfo) {
		this.runtimeProcInstPageInfo = runtimeProcInstPageInfo;
	}

	@Override
	public String toString() {
		return "QueryRuntimeProcInstListPageRespBO [runtimeProcInstPageInfo=" + runtimeProcInstPageInfo
				+ ", toString()=" + super.toString() + "]";
	}
	
	

}
