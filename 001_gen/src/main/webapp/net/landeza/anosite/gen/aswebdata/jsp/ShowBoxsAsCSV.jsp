<%@ page contentType="text/csv; charset=UTF-8" %><jsp:include page="/WEB-INF/inc/export-csv.jsp"><jsp:param name="list" value="boxsCSV"/>
<jsp:param name="columns" value="id,name,type,handler,cssClass,contentEN,parameter1,parameter2,parameter3,parameter4,parameter5,parameter6,parameter7,parameter8,parameter9,parameter10,accessOperation,feature"/></jsp:include>
