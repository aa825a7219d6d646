<%@ page contentType="text/csv; charset=UTF-8" %><jsp:include page="/WEB-INF/inc/export-csv.jsp"><jsp:param name="list" value="customboxtypesCSV"/>
<jsp:param name="columns" value="id,name,rendererpage"/></jsp:include>
