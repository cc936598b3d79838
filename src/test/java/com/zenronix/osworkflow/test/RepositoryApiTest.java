package com.zenronix.osworkflow.test;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.osworkflow.engine.repository.RepositoryService;
import java.io.File;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class RepositoryApiTest extends ApiTestSupport {

    @Autowired
    private RepositoryService repositoryService;

    @Test
    void modelIsSavedQueriedDeployedAndDeleted() {
        // A new model's id starts with M.
        String modelId = post("repository/newModel", "sysCode", "repoTest", "modelName", "Leave model");
        assertThat(modelId).startsWith("M");
        assertThat(post("repository/saveModelAutoLoadFile", "modelId", modelId, "modelName", "Leave model",
                "sysCode", "repoTest")).isEqualTo("success");

        JSONObject model = postJson("repository/getModelSingleResult", "modelId", modelId);
        // After newModel and one save, the model is at version 2.
        assertThat(model.getInteger("modelVer")).isEqualTo(2);
        assertThat(model.getString("resPicId")).startsWith("R");
        // Before the deploy the model is listed under isDeploy false; after it, under isDeploy
        // true.
        assertThat(JSON.parseArray(post("repository/getModelList", "modelId", modelId, "isDeploy", "false"))).hasSize(1);
        assertThat(post("repository/getModelXmlResource", "modelId", modelId)).contains("key=\"leave\"");
        long pictures = pictureCount();
        assertThat(post("repository/getModelPicResource", "modelId", modelId)).isEqualTo("success");
        assertThat(pictureCount()).isEqualTo(pictures + 1);

        // The deployed definition keeps the model's system code.
        JSONObject definition = postJson("repository/deployByModel", "modelId", modelId);
        assertThat(definition.getString("sysCode")).isEqualTo("repoTest");
        assertThat(JSON.parseArray(post("repository/getModelListPage", "modelId", modelId, "isDeploy", "true",
                "pageSize", "5", "pageNo", "1"))).hasSize(1);

        // Saving and deleting the model leave the definition deployed from it as it was.
        repositoryService.newModelBuilder().modelId(modelId).xmlBytes("<workflow key=\"leave\"/>".getBytes()).saveModel();
        // Deleting the model answers success, and it can no longer be found.
        assertThat(post("repository/deleteModel", "modelId", modelId)).isEqualTo("success");
        assertThat(post("repository/getModelSingleResult", "modelId", modelId)).isNull();
        // The definition still has the steps of the sample, not the empty workflow saved over the
        // model.
        assertThat(post("repository/getProcessXmlResource", "procDefId", definition.getString("procDefId"))).contains("<steps>");
        // Deleting again gives the not-found message instead of success.
        assertThat(post("repository/deleteModel", "modelId", modelId)).contains("The model data did not find");
    }

    @Test
    void definitionsAreDeployedVersionedAndChangeStatus() {
        String first = deploySample();
        // Versions count the rows of the same key and system code, none meaning none.
        repositoryService.newDeployBuilder().sysCode("repoTest")
                .xmlInputStream(getClass().getResourceAsStream("/modelTestFile/DeployByModel.xml")).deployByResource();
        // Deploys again from the zip of the same sample, under the same system code as the first
        // deploy.
        String fromZip = post("repository/deployDeployZipResourceAutoLoadFile");
        JSONObject zipDefinition = postJson("repository/getProcessDefinitionSingleResult", "procDefId", fromZip);
        JSONObject firstDefinition = postJson("repository/getProcessDefinitionSingleResult", "procDefId", first);
        // If the first deploy got version 3, the repoTest deploy counts separately, so the zip
        // deploy gets 4.
        assertThat(zipDefinition.getInteger("procVer")).isEqualTo(firstDefinition.getInteger("procVer") + 1);
        assertThat(JSON.parseArray(post("repository/getProcessDefinitionMultipleResult", "procDefKey", "leave",
                "procDefNameLike", "eav")).size()).isGreaterThanOrEqualTo(2);
        assertThat(JSON.parseArray(post("repository/getProcessDefinitionQueryPage", "procDefKey", "leave",
                "pageNo", "1", "pageSize", "1"))).hasSize(1);
        assertThat(post("repository/getProcessXmlResource", "procDefId", fromZip)).contains("<steps>");
        assertThat(post("repository/getProcessPicResource", "procDefId", fromZip)).isEqualTo("success");

        // A suspended definition shows SUSPEND, refuses a second suspend and refuses to start
        // instances.
        assertThat(post("repository/suspendProcessDefinition", "procDefId", first)).isEqualTo("success");
        assertThat(postJson("repository/getProcessDefinitionSingleResult", "procDefId", first).getString("status"))
                .isEqualTo("SUSPEND");
        assertThat(post("repository/suspendProcessDefinition", "procDefId", first)).contains("refuse to suspend");
        assertThat(postJson("process/startWithInstance", "procDefId", first).getString("message")).contains("not active, refuse to start");
        assertThat(post("repository/activeProcessDefinition", "procDefId", first)).isEqualTo("success");
        // Editing a definition answers the id of a new model made from it.
        assertThat(post("repository/editProcessDefinition", "procDefId", first)).startsWith("M");
        // The deleted definition is only marked DELETED, so it can still be fetched.
        assertThat(post("repository/deleteProcessDefinition", "procDefId", first)).isEqualTo("success");
        assertThat(postJson("repository/getProcessDefinitionSingleResult", "procDefId", first).getString("status"))
                .isEqualTo("DELETED");
        // A blank procDefId is refused with a message rather than a failure.
        assertThat(post("repository/deleteProcessDefinition", "procDefId", " ")).contains("procDefId can not be null");
    }

    /**
     * File.list gives null when the folder does not exist, which counts as 0 pictures.
     */
    private long pictureCount() {
        String[] pictures = new File("D://test").list();
        return pictures == null ? 0 : pictures.length;
    }
}
