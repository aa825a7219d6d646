<%@ page contentType="text/csv; charset=UTF-8" %><jsp:include page="/WEB-INF/inc/export-csv.jsp"><jsp:param name="list" value="mailtemplatesCSV"/>
<jsp:param name="columns" value="id,name,senderEN,senderNameEN,subjectEN,messageEN,mjmlEN,plainMessageEN"/></jsp:include>
