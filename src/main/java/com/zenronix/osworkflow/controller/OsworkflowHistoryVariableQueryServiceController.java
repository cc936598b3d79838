/*
 * Exposes ten POST endpoints under /osworkflow/rpc/historyVariableQuery, each forwarding its JSON
 * request body to a method of one injected query service. Nine form three groups of three:
 * unsuffixed, StepLocal and TaskLocal. Each group holds a single-variable, a several-variables and
 * an all-variables lookup, each with its own request and response types. One further unsuffixed
 * endpoint returns a page as an RspPage of OsRuVariableBO. The controller holds no state beyond
 * the service reference and does not check input, so validation and empty results are left to the
 * service.
 */
package com.zenronix.osworkflow.controller;

import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.base.bo.RspPage;
import com.zenronix.osworkflow.ability.OsworkflowHistoryVariableQueryAbilityService;
import com.zenronix.osworkflow.ability.bo.GetAllHisVariableReqBO;
import com.zenronix.osworkflow.ability.bo.GetAllHisVariableRespBO;
import com.zenronix.osworkflow.ability.bo.GetAllHisVariableStepLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetAllHisVariableStepLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetAllHisVariableTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetAllHisVariableTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetAllVariableReqBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariableReqBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariableRespBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariableStepLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariableStepLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariableTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariableTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariablesReqBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariablesRespBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariablesStepLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariablesStepLocalRespBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariablesTaskLocalReqBO;
import com.zenronix.osworkflow.ability.bo.GetHisVariablesTaskLocalRespBO;
import com.zenronix.osworkflow.ability.bo.OsRuVariableBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("osworkflow/rpc/historyVariableQuery")
public class OsworkflowHistoryVariableQueryServiceController {

    /**
     * Shared by all ten endpoints; Spring injects it at startup, and startup fails if no matching
     * bean exists.
     */
    @Autowired
    private OsworkflowHistoryVariableQueryAbilityService osworkflowHistoryVariableQueryAbilityService;

    @PostMapping("/getHisVariable")
    @BusiResponseBody
    public GetHisVariableRespBO getHisVariable(@RequestBody GetHisVariableReqBO reqBO) {
        return osworkflowHistoryVariableQueryAbilityService.getHisVariable(reqBO);
    }

    @PostMapping("/getHisVariables")
    @BusiResponseBody
    public GetHisVariablesRespBO getHisVariables(@RequestBody GetHisVariablesReqBO reqBO) {
        return osworkflowHistoryVariableQueryAbilityService.getHisVariables(reqBO);
    }

    /**
     * The public path is /getAllHisVariablePage, while the Java method is getHisVariablePage and
     * the service method is getAllHisVariablePage. Clients depend only on the path, so renaming
     * the Java method changes nothing for them, but editing the mapping string breaks them. Unlike
     * its siblings, it takes GetAllVariableReqBO and returns the generic RspPage rather than a
     * dedicated response BO.
     */
    @PostMapping("/getAllHisVariablePage")
    @BusiResponseBody
    public RspPage<OsRuVariableBO> getHisVariablePage(@RequestBody GetAllVariableReqBO reqBO) {
        return osworkflowHistoryVariableQueryAbilityService.getAllHisVariablePage(reqBO);
    }

    @PostMapping("/getHisAllVariable")
    @BusiResponseBody
    public GetAllHisVariableRespBO getHisAllVariable(@RequestBody GetAllHisVariableReqBO reqBO) {
        return osworkflowHistoryVariableQueryAbilityService.getHisAllVariable(reqBO);
    }


    /**
     * The StepLocal variants mirror the three unsuffixed lookups, each with its own request and
     * response types; the service decides what scope they narrow to.
     */
    @PostMapping("/getHisVariableStepLocal")
    @BusiResponseBody
    public GetHisVariableStepLocalRespBO getHisVariableStepLocal(@RequestBody GetHisVariableStepLocalReqBO reqBO) {
        return osworkflowHistoryVariableQueryAbilityService.getHisVariableStepLocal(reqBO);
    }

    @PostMapping("/getHisVariablesStepLocal")
    @BusiResponseBody
    public GetHisVariablesStepLocalRespBO getHisVariablesStepLocal(@RequestBody GetHisVariablesStepLocalReqBO reqBO) {
        return osworkflowHistoryVariableQueryAbilityService.getHisVariablesStepLocal(reqBO);
    }

    @PostMapping("/getHisAllVariableStepLocal")
    @BusiResponseBody
    public GetAllHisVariableStepLocalRespBO getHisAllVariableStepLocal(@RequestBody GetAllHisVariableStepLocalReqBO reqBO) {
        return osworkflowHistoryVariableQueryAbilityService.getHisAllVariableStepLocal(reqBO);
    }


    /**
     * The TaskLocal variants follow the same single, several and all pattern as the StepLocal
     * group above.
     */
    @PostMapping("/getHisVariableTaskLocal")
    @BusiResponseBody
    public GetHisVariableTaskLocalRespBO getHisVariableTaskLocal(@RequestBody GetHisVariableTaskLocalReqBO reqBO) {
        return osworkflowHistoryVariableQueryAbilityService.getHisVariableTaskLocal(reqBO);
    }

    @PostMapping("/getHisVariablesTaskLocal")
    @BusiResponseBody
    public GetHisVariablesTaskLocalRespBO getHisVariablesTaskLocal(@RequestBody GetHisVariablesTaskLocalReqBO reqBO) {
        return osworkflowHistoryVariableQueryAbilityService.getHisVariablesTaskLocal(reqBO);
    }

    @PostMapping("/getHisAllVariableTaskLocal")
    @BusiResponseBody
    public GetAllHisVariableTaskLocalRespBO getHisAllVariableTaskLocal(@RequestBody GetAllHisVariableTaskLocalReqBO reqBO) {
        return osworkflowHistoryVariableQueryAbilityService.getHisAllVariableTaskLocal(reqBO);
    }
}
