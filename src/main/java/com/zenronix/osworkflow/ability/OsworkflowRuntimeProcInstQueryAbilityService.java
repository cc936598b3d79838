/*
 * Feign client for reading runtime process instances and their interaction logs from
 * osworkflow-rpc-service4. The instance reads follow the single, list and page pattern, with the
 * single and list calls sharing QueryRuntimeProcInstReqBO. Each log kind comes as a list and page
 * pair that share one request type: OsThirdPartyLogReqBO and OsMqLogReqBO respectively. The page
 * variants return the generic RspPage of the log element type rather than the RsqBO wrapper.
 */
package com.zenronix.osworkflow.ability;

import com.quanovio.plugin.base.bo.RspPage;
import com.zenronix.osworkflow.ability.bo.OsMqLogBO;
import com.zenronix.osworkflow.ability.bo.OsMqLogReqBO;
import com.zenronix.osworkflow.ability.bo.OsMqLogRsqBO;
import com.zenronix.osworkflow.ability.bo.OsThirdPartyLogBO;
import com.zenronix.osworkflow.ability.bo.OsThirdPartyLogReqBO;
import com.zenronix.osworkflow.ability.bo.OsThirdPartyLogRsqBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeProcInstListPageReqBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeProcInstListPageRespBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeProcInstListRespBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeProcInstReqBO;
import com.zenronix.osworkflow.ability.bo.QueryRuntimeProcInstSingleRespBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Same service id and version as the other clients on osworkflow-rpc-service4; only the final path
 * segment differs.
 */
@TempServiceInfo(version = "4.0.0", group = "osworkflow-rpc-service4", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "osworkflow-rpc-service4", path = "osworkflow-rpc-service4/4.0.0/com.zenronix.osworkflow.ability.OsworkflowRuntimeProcInstQueryAbilityService")
public interface OsworkflowRuntimeProcInstQueryAbilityService {

	// The request type is shared with queryProcInstList, so the same filter can fetch either one
	// instance or a list.
	@PostMapping("queryProcInstSingle")
	QueryRuntimeProcInstSingleRespBO queryProcInstSingle(@RequestBody QueryRuntimeProcInstReqBO reqBO);

	@PostMapping("queryProcInstList")
	QueryRuntimeProcInstListRespBO queryProcInstList(@RequestBody QueryRuntimeProcInstReqBO reqBO);

	// The paged instance read has its own request type, unlike the paged log reads, which reuse
	// their list request types.
	@PostMapping("queryProcInstListPage")
	QueryRuntimeProcInstListPageRespBO queryProcInstListPage(@RequestBody QueryRuntimeProcInstListPageReqBO reqBO);

    /**
     * 获取所有的第三方系统交互日志
     */
    @PostMapping("getAllThirdPartyLogPOList")
    OsThirdPartyLogRsqBO getAllThirdPartyLogPOList(@RequestBody OsThirdPartyLogReqBO reqBO);
    /**
     * 获取所有的第三方系统交互日志
     */
    @PostMapping("getAllThirdPartyLogPOListPage")
    RspPage<OsThirdPartyLogBO> getAllThirdPartyLogPOListPage(@RequestBody OsThirdPartyLogReqBO reqBO);
    /**
     * 获取Mq交互列表
     */
    @PostMapping("getAllMqLogList")
    OsMqLogRsqBO getAllMqLogList(@RequestBody OsMqLogReqBO reqBO);
    /**
     * 获取Mq交互列表
     */
    @PostMapping("getAllMqLogListPage")
    RspPage<OsMqLogBO> getAllMqLogListPage(@RequestBody OsMqLogReqBO reqBO);
}
