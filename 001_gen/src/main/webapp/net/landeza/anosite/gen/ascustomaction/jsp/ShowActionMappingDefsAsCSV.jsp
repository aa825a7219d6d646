<%@ page contentType="text/csv; charset=UTF-8" %><jsp:include page="/WEB-INF/inc/export-csv.jsp"><jsp:param name="list" value="actionmappingdefsCSV"/>
<jsp:param name="columns" value="id,name,action,url,page,parameters,command,localizationBundles"/></jsp:include>
