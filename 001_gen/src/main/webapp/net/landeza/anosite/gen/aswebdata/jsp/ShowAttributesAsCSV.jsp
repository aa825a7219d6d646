<%@ page contentType="text/csv; charset=UTF-8" %><jsp:include page="/WEB-INF/inc/export-csv.jsp"><jsp:param name="list" value="attributesCSV"/>
<jsp:param name="columns" value="id,name,key,value"/></jsp:include>
