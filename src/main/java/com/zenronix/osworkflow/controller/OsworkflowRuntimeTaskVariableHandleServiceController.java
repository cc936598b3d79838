/*
 * Maps eight POST routes under osworkflow/rpc/runtimeTaskVariableHandle. Each route binds the
 * request body to its own request type and hands it unchanged to the method of the same name on
 * one injected ability service, returning that service's response object. The controller keeps no
 * state apart from that service reference, so the endpoints impose no call order on one another;
 * every decision about a task-local variable is made by the service. A method's route is the class
 * prefix joined with its own path, for example
 * osworkflow/rpc/runtimeTaskVariableHandle/deleteVariablesTaskLocal.
 */
package com.zenronix.osworkflow.controller;

import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.zenronix.osworkflow.ability.OsworkflowRuntimeTaskVariableHandleAbilityService;
import com.zenronix.osworkflow.ability.bo.DeleteVariableTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.DeleteVariableTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.DeleteVariablesTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.DeleteVariablesTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.ExistVariableTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.ExistVariableTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetAllVariableTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetAllVariableTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetVariableTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetVariableTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetVariablesTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetVariablesTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.SetVariableTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.SetVariableTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.SetVariablesTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.SetVariablesTaskLocalRespBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "osworkflow/rpc/runtimeTaskVariableHandle")
public class OsworkflowRuntimeTaskVariableHandleServiceController {

    /**
     * Spring injects this at startup, and because the injection is required, the application
     * context fails to start when no bean of this service type exists.
     */
    @Autowired
    private OsworkflowRuntimeTaskVariableHandleAbilityService osworkflowRuntimeTaskVariableHandleAbilityService;

    /**
     * Only POST is mapped, so Spring rejects a GET or any other method on this path before this
     * method runs.
     */
    @PostMapping(value = "/existVariableTaskLocal")
    @BusiResponseBody
    public ExistVariableTaskLocalRespBO existVariableTaskLocal(@RequestBody ExistVariableTaskLocalReqBO reqBO) {
        // The bound request is passed on without any check here, so absent or null fields reach
        // the service as they are; Spring refuses a request with no body at all because the body
        // is required.
        return osworkflowRuntimeTaskVariableHandleAbilityService.existVariableTaskLocal(reqBO);
    }

    @PostMapping(value = "/setVariableTaskLocal")
    @BusiResponseBody
    public SetVariableTaskLocalRespBO setVariableTaskLocal(@RequestBody SetVariableTaskLocalReqBO reqBO) {
        return osworkflowRuntimeTaskVariableHandleAbilityService.setVariableTaskLocal(reqBO);
    }

    /**
     * Singular and plural routes use separate request and response types and separate service
     * methods; neither delegates to the other in this controller.
     */
    @PostMapping(value = "/setVariablesTaskLocal")
    @BusiResponseBody
    public SetVariablesTaskLocalRespBO setVariablesTaskLocal(@RequestBody SetVariablesTaskLocalReqBO reqBO) {
        return osworkflowRuntimeTaskVariableHandleAbilityService.setVariablesTaskLocal(reqBO);
    }

    @PostMapping(value = "/getVariableTaskLocal")
    @BusiResponseBody
    public GetVariableTaskLocalRespBO getVariableTaskLocal(@RequestBody GetVariableTaskLocalReqBO reqBO) {
        return osworkflowRuntimeTaskVariableHandleAbilityService.getVariableTaskLocal(reqBO);
    }

    @PostMapping(value = "/getVariablesTaskLocal")
    @BusiResponseBody
    public GetVariablesTaskLocalRespBO getVariablesTaskLocal(@RequestBody GetVariablesTaskLocalReqBO reqBO) {
        return osworkflowRuntimeTaskVariableHandleAbilityService.getVariablesTaskLocal(reqBO);
    }

    /**
     * As with every route in this class, this method returns whatever object the service produces
     * and makes no change to it.
     */
    @PostMapping(value = "/getAllVariableTaskLocal")
    @BusiResponseBody
    public GetAllVariableTaskLocalRespBO getAllVariableTaskLocal(@RequestBody GetAllVariableTaskLocalReqBO reqBO) {
        return osworkflowRuntimeTaskVariableHandleAbilityService.getAllVariableTaskLocal(reqBO);
    }

    @PostMapping(value = "/deleteVariableTaskLocal")
    @BusiResponseBody
    public DeleteVariableTaskLocalRespBO deleteVariableTaskLocal(@RequestBody DeleteVariableTaskLocalReqBO reqBO) {
        return osworkflowRuntimeTaskVariableHandleAbilityService.deleteVariableTaskLocal(reqBO);
    }

    @PostMapping(value = "/deleteVariablesTaskLocal")
    @BusiResponseBody
    public DeleteVariablesTaskLocalRespBO deleteVariablesTaskLocal(@RequestBody DeleteVariablesTaskLocalReqBO reqBO) {
        return osworkflowRuntimeTaskVariableHandleAbilityService.deleteVariablesTaskLocal(reqBO);
    }
}
