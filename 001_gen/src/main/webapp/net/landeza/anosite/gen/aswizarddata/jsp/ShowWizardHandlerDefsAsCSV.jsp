<%@ page contentType="text/csv; charset=UTF-8" %><jsp:include page="/WEB-INF/inc/export-csv.jsp"><jsp:param name="list" value="wizardhandlerdefsCSV"/>
<jsp:param name="columns" value="id,name,clazz"/></jsp:include>
