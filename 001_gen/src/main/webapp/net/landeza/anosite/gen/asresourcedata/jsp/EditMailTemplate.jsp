<jsp:include page="/WEB-INF/inc/header.jsp"/>
<jsp:include page="/WEB-INF/inc/form.jsp"><jsp:param name="form" value="EditASResourceDataMailTemplateForm"/><jsp:param name="fields" value="name,senderEN,senderNameEN,subjectEN,messageEN:area,mjmlEN:area,plainMessageEN:area"/>
<jsp:param name="prefix" value="asresourcedataMailTemplate"/><jsp:param name="ops" value="Duplicate,Delete,Lock,UnLock,LinksToMe,Transfer"/></jsp:include>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
