<%@ page contentType="text/csv; charset=UTF-8" %><jsp:include page="/WEB-INF/inc/export-csv.jsp"><jsp:param name="list" value="experimentsCSV"/>
<jsp:param name="columns" value="id,name,active,distribution,description,variant1,variant2,variant3,variant4,variant5,variant6,variant7,variant8,variant9,variant10"/></jsp:include>
