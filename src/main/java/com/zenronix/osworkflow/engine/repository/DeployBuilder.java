/*
 * Deploys a workflow definition from either a separate XML stream with an optional PNG stream, or
 * a zip that holds them. Callers set the streams and sysCode through the fluent setters, then call
 * deployByResource or deployByZipResource. Both read their input into byte arrays, close the
 * streams and hand the bytes to deployByBytes. deployByBytes parses the XML, stores the XML and a
 * Base64-encoded PNG as resource rows, works out the next version for the workflow key within
 * sysCode, and inserts an active process definition row. The bean is prototype-scoped, so each
 * instance carries the stream and sysCode state of one deployment.
 */
package com.zenronix.osworkflow.engine.repository;

import com.zenronix.osworkflow.engine.constants.CommonConstant.Connector;
import com.zenronix.osworkflow.engine.constants.CommonConstant.DefaultValue;
import com.zenronix.osworkflow.engine.constants.CommonConstant.FileType;
import com.zenronix.osworkflow.engine.constants.CommonConstant.Prefix;
import com.zenronix.osworkflow.engine.constants.CommonConstant.Status;
import com.zenronix.osworkflow.engine.db.dao.OsReBatearrayMapper;
import com.zenronix.osworkflow.engine.db.dao.OsReProcdefMapper;
import com.zenronix.osworkflow.engine.db.po.OsReBatearrayPO;
import com.zenronix.osworkflow.engine.db.po.OsReProcdefPO;
import com.zenronix.osworkflow.engine.exception.OsworkflowDataException;
import com.zenronix.osworkflow.engine.exception.OsworkflowFileAnalysisException;
import com.zenronix.osworkflow.engine.exception.OsworkflowJdbcException;
import com.zenronix.osworkflow.engine.exception.OsworkflowParamVerifyException;
import com.zenronix.osworkflow.engine.inside.OsworkflowSequence;
import com.zenronix.osworkflow.engine.utils.OsworkflowXmlParseUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description: 部署资源构造者
 */
@Service("osWorkflowDeployBuilder")
@Scope("prototype")
public class DeployBuilder{

    /**
     * Process definition mapper, used to count the definitions already stored for a key and to
     * insert the new one.
     */
    @Autowired
    private OsReProcdefMapper osReProcdefMapper;
    /**
     * Resource mapper; each deployed XML or PNG file becomes one row here, which the definition
     * row then references by resId.
     */
    @Autowired
    private OsReBatearrayMapper osReBatearrayMapper;

    /**
     * The deploy methods close these streams after reading, so a builder instance cannot re-read
     * the same stream.
     */
    private InputStream xmlInputStream;
    private InputStream picInputStream;
    /**
     * Read only by deployByZipResource; the XML and picture streams are ignored on that path.
     */
    private ZipInputStream zipInputStream;
    /** 系统码 **/
    private String sysCode;

    /**
     * 根据流程部署资源文件进行部署
     * @return 部署后的流程定义对象
     * */
    @Transactional
    public ProcessDefinition deployByResource() {
        // 校验
        if (xmlInputStream == null) {
            // Only the XML is mandatory here; a null picture stream goes through getBytes as null
            // and deploys without a picture.
            throw new OsworkflowParamVerifyException("Failed to deploy resource:this param xmlInputStream can not be null");
        }
        // Each stream is read to the end before it is closed, because closing first would lose the
        // unread data.
        byte[] xmlBytes = getBytes(xmlInputStream);
        closeInputStream(xmlInputStream);
        byte[] picBytes = getBytes(picInputStream);
        closeInputStream(picInputStream);
        return deployByBytes(xmlBytes, picBytes);
    }

    /**
     * 根据zip部署
     * @return 部署后的流程定义对象
     * */
    @Transactional
    public ProcessDefinition deployByZipResource() {
        // 校验
        if (zipInputStream == null) {
            throw new OsworkflowParamVerifyException("Failed to deploy resource:this param zipInputStream can not be null");
        }
        // Counters record how many XML and PNG entries were seen, and only the first of each kind
        // is read.
        byte[] xmlBytes = null;
        byte[] picBytes = null;
        int xmlFileNum = 0;
        int picFileNum = 0;
        try {
            ZipEntry fileEntry;
            // getNextEntry positions the zip stream at that entry's data, so
            // getBytes(zipInputStream) reads only the current entry, stopping where read returns
            // -1 at its end.
            while ((fileEntry = zipInputStream.getNextEntry()) != null) {
                // Directories and blank names are skipped; the extension test upper-cases the
                // name, so "flow.Xml" and "flow.XML" both count as XML.
                if (StringUtils.isNotBlank(fileEntry.getName()) && !fileEntry.isDirectory()) {
                    if (fileEntry.getName().toUpperCase().endsWith(".XML")) {
                        xmlFileNum++;
                        if(xmlFileNum==1){
                            xmlBytes = getBytes(zipInputStream);
                        }else if(xmlFileNum>1){
                            // A second XML entry ends the scan; xmlFileNum is then 2, and the
                            // check below turns it into the "more than one" error.
                            break;
                        }
                    } else if (fileEntry.getName().toUpperCase().endsWith(".PNG")) {
                        picFileNum++;
                        if (picFileNum==1){
                            // Later PNG entries are only counted, not read; if more than one is
                            // found, picBytes is cleared below.
                            picBytes = getBytes(zipInputStream);
                        }
                    }
                }
            }
        }catch (Exception e){
            // Any failure while walking the entries is rethrown as a file analysis exception.
            throw new OsworkflowFileAnalysisException("Failed to deploy resource:the zip analysis fail",e.getCause());
        }finally {
            // Runs whether the scan succeeds or fails, so the zip stream is closed on both paths.
            closeInputStream(zipInputStream);
        }
        // Exactly one XML entry is required. For example, a zip with a.xml, b.png and c.png gives
        // xmlFileNum 1 and picFileNum 2, so it deploys without a picture.
        if(xmlFileNum==1){
            // 如果PNG多于1个，就舍去PNG
            if (picFileNum > 1) {
                picBytes = null;
            }
            return deployByBytes(xmlBytes, picBytes);
        }else if(xmlFileNum>1){
            throw new OsworkflowDataException("Failed to deploy resource:the xmlFileNum of zip more than one");
        }else {
            throw new OsworkflowDataException("Failed to deploy resource:the xmlFileNum of zip did not find");
        }
    }

    /**
     * 插入资源数据
     * @param bytes 工作流文件字节数组
     * @param fileType 工作流文件类型
     * @return 工作流文件ID
     * */
    private String insertBatearrayData(byte[] bytes,String fileType){
        // 生成资源Id
        String resId = Prefix.RES_ID_PREFIX + OsworkflowSequence.getInstance().nextId();
        // 构造资源数据
        OsReBatearrayPO osXmlReBatearrayPO = new OsReBatearrayPO();
        // Two sequence values are drawn: one for the row's primary key and one inside the resId,
        // which is returned and stored on the definition row.
        osXmlReBatearrayPO.setId(OsworkflowSequence.getInstance().nextId());
        osXmlReBatearrayPO.setResId(resId);
        osXmlReBatearrayPO.setResFile(bytes);
        osXmlReBatearrayPO.setResType(fileType);
        osXmlReBatearrayPO.setCreateTime(new Date());
        osXmlReBatearrayPO.setSysCode(sysCode);
        // 资源入库
        int result = osReBatearrayMapper.insert(osXmlReBatearrayPO);
        // The insert must affect exactly one row; otherwise the exception propagates out of the
        // transactional deploy method.
        if (result==1) {
            return resId;
        }else{
            throw new OsworkflowDataException("Failed to deploy resource:insert xml data fail");
        }
    }

    /**
     * 根据byte数组进行部署
     * @param xmlBytes 流程xml文件在byte数组中的表示
     * @param picBytes 流程图片文件在byte数组中的表示
     * @return 部署后的流程定义对象
     * */
    private ProcessDefinition deployByBytes(byte[] xmlBytes, byte[] picBytes){
        // 解析xml
        Workflow workflow = OsworkflowXmlParseUtil.parseWorkflow(xmlBytes);
        // A null parse result is reported as a parameter error.
        if (workflow != null) {
            // 部署流程xml文件
            String xmlResId = null;
            String picResId = null;
            // The XML is stored raw, while the picture below is stored as Base64 text.
            xmlResId = insertBatearrayData(xmlBytes,FileType.RES_TYPE_XML);
            // 部署流程图片文件
            if(picBytes != null && StringUtils.isNotBlank(new String(picBytes))){
                // 生成资源Id
                picResId = Prefix.RES_ID_PREFIX + OsworkflowSequence.getInstance().nextId();
                // 构造资源数据
                OsReBatearrayPO osPicReBatearrayPO = new OsReBatearrayPO();
                // Builds the picture row in the same way as insertBatearrayData, except that the
                // bytes are Base64-encoded first.
                osPicReBatearrayPO.setId(OsworkflowSequence.getInstance().nextId());
                osPicReBatearrayPO.setResId(picResId);
                // byte数组转为base64数组
                Base64.Encoder encoder = Base64.getEncoder();
                // Base64 turns every 3 input bytes into 4 characters, so a 300-byte PNG is stored
                // as 400 bytes.
                String data = encoder.encodeToString(picBytes);
                osPicReBatearrayPO.setResFile(data.getBytes());
                osPicReBatearrayPO.setResType(FileType.RES_TYPE_PNG);
                osPicReBatearrayPO.setCreateTime(new Date());
                osPicReBatearrayPO.setSysCode(sysCode);
                // 资源入库
                int picNum = osReBatearrayMapper.insert(osPicReBatearrayPO);
                if (picNum!=1) {
                    throw new OsworkflowDataException("Failed to deploy resource:insert pic data fail");
                }
            }
            // The version is the default when no definition exists for this key and sysCode, and
            // otherwise the count of existing rows plus one. For example, 2 existing rows give
            // version 3.
            int version = DefaultValue.DEFAULT_VERSION;
            OsReProcdefPO selectOsReProcdefPO = new OsReProcdefPO();
            selectOsReProcdefPO.setProcDefKey(workflow.getKey());
            selectOsReProcdefPO.setSysCode(sysCode);
            // Matches on both key and sysCode, so each sysCode numbers its versions separately for
            // the same key.
            List<OsReProcdefPO> procDefList = osReProcdefMapper.selectByCondition(selectOsReProcdefPO);
            if (procDefList!=null && procDefList.size() > 0) {
                version = procDefList.size() + 1;
            }
            // 构造流程定义
            String procDefId = workflow.getKey() + Connector.CONNECTOR_COLON + version + Connector.CONNECTOR_COLON + OsworkflowSequence.getInstance().nextId();
            // One timestamp is shared by the inserted row and the returned object, so the two
            // report the same creation time.
            Date createTime = new Date();
            OsReProcdefPO insertOsReProcdefPO = new OsReProcdefPO();
            insertOsReProcdefPO.setId(OsworkflowSequence.getInstance().nextId());
            insertOsReProcdefPO.setCreateTime(createTime);
            insertOsReProcdefPO.setProcDefId(procDefId);
            insertOsReProcdefPO.setProcDefKey(workflow.getKey());
            insertOsReProcdefPO.setProcDefName(workflow.getName());
            insertOsReProcdefPO.setProcDesc(workflow.getDescription());
            insertOsReProcdefPO.setProcVer(version);
            // Links the stored resources; picResId stays null when no non-blank picture was
            // supplied.
            insertOsReProcdefPO.setResFileId(xmlResId);
            insertOsReProcdefPO.setResPicId(picResId);
            insertOsReProcdefPO.setSysCode(sysCode);
            insertOsReProcdefPO.setStatus(Status.STATUS_ACTIVE);
            // 入库
            int result = osReProcdefMapper.insert(insertOsReProcdefPO);
            // The returned object is filled from the values just inserted, not re-read from the
            // database.
            if (result==1) {
                // 部署结果实体
                ProcessDefinition processDefinition = new ProcessDefinition();
                processDefinition.setCreateTime(createTime);
                processDefinition.setProcDefId(procDefId);
                processDefinition.setProcDefKey(workflow.getKey());
                processDefinition.setProcDefName(workflow.getName());
                processDefinition.setProcDesc(workflow.getDescription());
                processDefinition.setStatus(Status.STATUS_ACTIVE);
                processDefinition.setSysCode(sysCode);
                processDefinition.setProcVer(version);
                return processDefinition;
            }else{
                throw new OsworkflowJdbcException("Failed to deploy resource:failed to generate process definition data");
            }
        }else {
            throw new OsworkflowParamVerifyException("Failed to deploy resource:this param xmlInputStream transfer to bytes can not be null or blank");
        }
    }

    /**
     * 根据输入流，得到输入流的bytes数组对象
     * @param inputStream 输入流
     * @return byte数组对象
     * */
    private byte[] getBytes(InputStream inputStream){
        // A null stream yields null instead of an error, which keeps the picture optional.
        if(inputStream == null){
            return null;
        }
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Copies the stream in 1024-byte chunks until read returns -1. For example, 2500 bytes
            // are read as 1024, 1024 and 452. The input stream is not closed here; callers close
            // it.
            byte[] buf = new byte[1024];
            int numBytesRead = 0;
            while ((numBytesRead = inputStream.read(buf)) != -1) {
                output.write(buf, 0, numBytesRead);
            }
            byte[] data = output.toByteArray();
            output.close();
            return data;
        } catch (IOException e) {
            throw new OsworkflowFileAnalysisException("Failed to deploy resource:the inputStream analysis fail",e.getCause());
        }
    }

    /**
     * 关闭输入流
     * @param inputStream 输入流
     * */
    private void closeInputStream(InputStream inputStream){
        // A null stream is ignored, so an absent picture stream can be passed in without a check.
        try {
            if(inputStream != null){
                inputStream.close();
            }
        } catch (IOException e) {
            throw new OsworkflowFileAnalysisException("Failed to deploy resource:close the inputStream fail",e.getCause());
        }
    }

    /**
     * The builder keeps per-call state in a prototype Spring bean; each newDeployBuilder() gives a
     * new one.
     */
    public DeployBuilder xmlInputStream(InputStream xmlInputStream) {
        this.xmlInputStream = xmlInputStream;
        return this;
    }

    /**
     * Optional picture stream for deployByResource; it is read and closed along with the XML
     * stream.
     */
    public DeployBuilder picInputStream(InputStream picInputStream) {
        this.picInputStream = picInputStream;
        return this;
    }

    /**
     * Alternative input for deployByZipResource, which expects one XML entry and at most one
     * usable PNG entry.
     */
    public DeployBuilder zipInputStream(ZipInputStream zipInputStream) {
        this.zipInputStream = zipInputStream;
        return this;
    }

    /**
     * Stamped on every inserted resource and definition row, and used to scope the version count.
     */
    public DeployBuilder sysCode(String sysCode) {
        this.sysCode = sysCode;
        return this;
    }
}
