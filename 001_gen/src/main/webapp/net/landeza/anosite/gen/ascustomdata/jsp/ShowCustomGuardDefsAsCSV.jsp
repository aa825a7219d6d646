<%@ page contentType="text/csv; charset=UTF-8" %><jsp:include page="/WEB-INF/inc/export-csv.jsp"><jsp:param name="list" value="customguarddefsCSV"/>
<jsp:param name="columns" value="id,name,clazz,parameter1,parameter2,parameter3,parameter4,parameter5,description"/></jsp:include>
